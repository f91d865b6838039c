/*
 * Stand-in for AdMob's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.admob.android.ads;

import android.content.Context;

import com.selnorex.stubs.StandInAdView;

public class AdView extends StandInAdView {
	private AdListener adListener;

	public AdView(Context context) {
		super(context, AdManager.publisherId, true);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void setRequestInterval(int seconds) {
	}

	public void setPrimaryTextColor(int color) {
	}

	public void setKeywords(String keywords) {
	}

	@Override
	protected void answer(boolean filled) {
		if (adListener == null) {
			return;
		}
		if (filled) {
			adListener.onReceiveAd(this);
		} else {
			adListener.onFailedToReceiveAd(this);
		}
	}
}
