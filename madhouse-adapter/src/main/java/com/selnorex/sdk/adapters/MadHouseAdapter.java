/*
 * Loads a MadHouse banner into a SelnorexLayout and reports the result back to it. handle builds
 * an AdView from the ration's keys and the layout's extra settings, adds it to the layout and
 * registers this adapter as its listener. onAdStatus then detaches the listener and posts
 * SuccessReceiver or FailedReceiver to the UI thread. Success hands the view to the layout as
 * nextView and schedules the next rotation; failure removes the view and calls rollover.
 */
package com.selnorex.sdk.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.madhouse.android.ads.AdListener;
import com.madhouse.android.ads.AdManager;
import com.madhouse.android.ads.AdView;
import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

public class MadHouseAdapter extends SelnorexAdapter implements AdListener {

	private AdView adView;

	public MadHouseAdapter(SelnorexLayout selnorexLayout, Ration ration) {
		super(selnorexLayout, ration);
	}

	class SuccessReceiver implements Runnable {

		private AdView adView;
		private MadHouseAdapter madHouseAdapter;

		public SuccessReceiver(MadHouseAdapter madHouseAdapter, AdView adView) {
			this.adView = adView;
			this.madHouseAdapter = madHouseAdapter;
		}

		public void run() {
			// Steps run in order: detach the view, reset rollover, set nextView, post
			// viewRunnable, then schedule the next rotation.
			madHouseAdapter.selnorexLayout.removeView(adView);
			adView.setVisibility(View.VISIBLE);
			madHouseAdapter.selnorexLayout.selnorexManager.resetRollover();
			madHouseAdapter.selnorexLayout.nextView = adView;
			madHouseAdapter.selnorexLayout.handler.post(madHouseAdapter.selnorexLayout.viewRunnable);
			madHouseAdapter.selnorexLayout.rotateThreadedDelayed();
		}
	}

	class FailedReceiver implements Runnable {

		private AdView adView;
		private MadHouseAdapter madHouseAdapter;

		public FailedReceiver(MadHouseAdapter madHouseAdapter, AdView adView) {
			this.adView = adView;
			this.madHouseAdapter = madHouseAdapter;
		}

		public void run() {
			madHouseAdapter.selnorexLayout.removeView(adView);
			madHouseAdapter.selnorexLayout.rollover();
		}
	}

	@Override
	public void handle() {
		Log.i("SELNOREX_SDK", "loading MadHouseAdapter...");

		Extra extra = selnorexLayout.extra;
		// Example: extra colour values 255, 255, 255 give opaque white.
		int bgColor = Color.rgb(extra.bgRed, extra.bgGreen, extra.bgBlue);
		int refreshTime = extra.cycleTime;

		// refresh interval is never below 30
		if (refreshTime < 30) {
			// Example: a cycleTime of 15 becomes 30, while 45 stays 45.
			refreshTime = 30;
		}

		AdManager.setApplicationId(selnorexLayout.getContext(), ration.key);
		adView = new AdView(selnorexLayout.activity, null, 0, ration.key2, refreshTime, Boolean.parseBoolean(ration.key3));
		adView.setBackgroundColor(bgColor);
		adView.setListener(this);
		selnorexLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	@Override
	public void onAdEvent(AdView ad, int what) {

	}

	@Override
	public void onAdStatus(int code) {
		// The listener is cleared before the outcome is handled, so this view stops calling back
		// into the adapter.
		adView.setListener(null);

		// Only status 200 counts as success; any other code is treated as a failure.
		if (code != 200) {
			Log.d("SELNOREX_SDK", "request MadHouse Ad failed...");
			notifyOnFail();
			clearSelnorexStatusListener();
			// View changes go through runOnUiThread rather than running directly in this callback.
			selnorexLayout.activity.runOnUiThread(new FailedReceiver(this, adView));
		} else {
			Log.d("SELNOREX_SDK", "request MadHouse Ad success...");
			clearSelnorexStatusListener();
			selnorexLayout.activity.runOnUiThread(new SuccessReceiver(this, adView));
		}
	}

	@Override
	public void finish() {
	}

}
