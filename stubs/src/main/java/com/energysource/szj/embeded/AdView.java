/*
 * Stand-in for AdTouch's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.energysource.szj.embeded;

import android.content.Context;

import com.selnorex.stubs.StandInAdView;

public class AdView extends StandInAdView {

	public AdView(Context context, int style) {
		super(context, AdManager.appKey, true);
	}

	@Override
	protected void answer(boolean filled) {
		if (AdManager.adListener == null) {
			return;
		}
		if (filled) {
			AdManager.adListener.receiveAd(this);
		} else {
			AdManager.adListener.failedReceiveAd(this);
		}
	}
}
