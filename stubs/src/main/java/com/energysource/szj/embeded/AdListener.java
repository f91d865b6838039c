/*
 * Stand-in for AdTouch's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.energysource.szj.embeded;

public interface AdListener {
	void receiveAd(AdView adView);

	void failedReceiveAd(AdView adView);
}
