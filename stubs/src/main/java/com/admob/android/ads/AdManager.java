/*
 * Stand-in for AdMob's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.admob.android.ads;

import com.selnorex.stubs.StandInAdView;

public class AdManager {
	static String publisherId;

	public static void setPublisherId(String publisherId) {
		AdManager.publisherId = StandInAdView.checkKey(publisherId);
	}

	public static void setAllowUseOfLocation(boolean allow) {
	}
}
