/*
 * Stand-in for AdWo's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.adwo.adsdk;

public interface AdListener {
	void onReceiveAd(AdwoAdView adView);

	void onFailedToReceiveAd(AdwoAdView adView);

	void onFailedToReceiveAd(AdwoAdView adView, ErrorCode errorCode);

	void onFailedToReceiveRefreshedAd(AdwoAdView adView);
}
