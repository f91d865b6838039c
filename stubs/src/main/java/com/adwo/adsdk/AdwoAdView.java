/*
 * Stand-in for AdWo's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.adwo.adsdk;

import android.content.Context;

import com.selnorex.stubs.StandInAdView;

public class AdwoAdView extends StandInAdView {
	private AdListener listener;

	public AdwoAdView(Context context, String publisherId, boolean testMode, int refreshSeconds) {
		super(context, publisherId, true);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void answer(boolean filled) {
		if (listener == null) {
			return;
		}
		if (filled) {
			listener.onReceiveAd(this);
		} else {
			listener.onFailedToReceiveAd(this);
		}
	}
}
