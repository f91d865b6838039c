/*
 * Stand-in for YouMi's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package net.youmi.android;

public interface AdViewListener {
	void onAdViewSwitchedAd(AdView adView);

	void onConnectFailed(AdView adView);
}
