/*
 * Stand-in for AdTouch's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.energysource.szj.embeded;

import android.content.Context;
import android.util.Log;

import com.selnorex.stubs.StandInAdView;

/** Holds the app's key and the one listener that every view answers. */
public class AdManager {
	static String appKey;
	static AdListener adListener;

	public static void initAd(Context context, String appKey) {
		AdManager.appKey = StandInAdView.checkKey(appKey);
	}

	public static void openPermissionJudge() {
	}

	public static void setAdListener(AdListener adListener) {
		AdManager.adListener = adListener;
	}

	public static void openAllAdView() {
	}

	public static void destoryAd() {
		appKey = null;
		adListener = null;
		Log.i("AdTouch", "ads destroyed");
	}
}
