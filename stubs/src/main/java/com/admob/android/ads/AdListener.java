/*
 * Stand-in for AdMob's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.admob.android.ads;

public interface AdListener {
	void onReceiveAd(AdView adView);

	void onFailedToReceiveAd(AdView adView);

	void onReceiveRefreshedAd(AdView adView);

	void onFailedToReceiveRefreshedAd(AdView adView);
}
