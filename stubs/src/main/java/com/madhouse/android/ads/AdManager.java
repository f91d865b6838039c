/*
 * Stand-in for MadHouse's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.madhouse.android.ads;

import android.content.Context;

public class AdManager {
	static String applicationId;

	public static void setApplicationId(Context context, String applicationId) {
		AdManager.applicationId = applicationId;
	}
}
