/*
 * Stand-in for YouMi's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package net.youmi.android;

import android.content.Context;

import com.selnorex.stubs.StandInAdView;

public class AdView extends StandInAdView {
	private AdViewListener listener;

	public AdView(Context context, int backgroundColor, int textColor, int alpha) {
		super(context, AdManager.appId, true);
		setBackgroundColor(alpha << 24 | backgroundColor & 0xFFFFFF);
	}

	public void setAdViewListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void answer(boolean filled) {
		if (listener == null) {
			return;
		}
		if (filled) {
			listener.onAdViewSwitchedAd(this);
		} else {
			listener.onConnectFailed(this);
		}
	}
}
