/*
 * Stand-in for Iadmob's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.iadmob.sdk.helper;

import com.iadmob.sdk.view.IadmobAdView;

public interface AdListener {
	void onSuccessFirstReceiveAd(IadmobAdView adView);

	void onFailedFirstReceiveAd(IadmobAdView adView);

	void onSuccessReceiveAd(IadmobAdView adView);

	void onFailedReceiveAd(IadmobAdView adView);
}
