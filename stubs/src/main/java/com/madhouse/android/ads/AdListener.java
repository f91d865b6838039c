/*
 * Stand-in for MadHouse's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.madhouse.android.ads;

public interface AdListener {
	void onAdStatus(int code);

	void onAdEvent(AdView adView, int event);
}
