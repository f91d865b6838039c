/*
 * Stand-in for Iadmob's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.iadmob.sdk.view;

import android.content.Context;

import com.iadmob.sdk.helper.AdListener;
import com.selnorex.stubs.StandInAdView;

public class IadmobAdView extends StandInAdView {
	private AdListener listener;

	public IadmobAdView(Context context, String appId, boolean testing, int refreshSeconds,
			int backgroundColor, int textColor) {
		super(context, appId, true);
		setBackgroundColor(backgroundColor);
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
			listener.onSuccessFirstReceiveAd(this);
		} else {
			listener.onFailedReceiveAd(this);
		}
	}
}
