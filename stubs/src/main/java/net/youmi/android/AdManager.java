/*
 * Stand-in for YouMi's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package net.youmi.android;

public class AdManager {
	static String appId;

	public static void init(String appId, String appSecret, int refreshSeconds, boolean testMode) {
		AdManager.appId = appId;
	}
}
