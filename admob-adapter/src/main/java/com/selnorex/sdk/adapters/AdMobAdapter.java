/*
 * Adds an AdMob banner to the layout's ad rotation. handle() builds an AdView from the ration's
 * keys and the layout's extra colors and cycle time, then adds it to the layout hidden. The first
 * ad callback clears the listener and posts a runnable to the UI thread. On success the runnable
 * removes the view, shows it, sets it as nextView, posts viewRunnable and calls
 * rotateThreadedDelayed(). On failure it removes the view and calls the layout's rollover().
 */
package com.selnorex.sdk.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

public class AdMobAdapter extends SelnorexAdapter implements AdListener {

	public AdMobAdapter(SelnorexLayout selnorexLayout, Ration ration) {
		super(selnorexLayout, ration);
	}

	@Override
	public void handle() {
		try {
			Log.i("SELNOREX_SDK", "loading AdMobAdapter...");
			AdManager.setPublisherId(ration.key);
			AdManager.setAllowUseOfLocation(true);

			Extra extra = selnorexLayout.extra;
			int refreshTime = extra.cycleTime;

			AdView adView = new AdView(selnorexLayout.activity);
			adView.setAdListener(this);

			adView.setRequestInterval(4);
			int bgColor = Color.rgb(extra.bgRed, extra.bgGreen, extra.bgBlue);
			int fgColor = Color.rgb(extra.fgRed, extra.fgGreen, extra.fgBlue);
			adView.setBackgroundColor(bgColor);
			adView.setPrimaryTextColor(fgColor);
			adView.setKeywords(ration.key2);
			// This call comes after the earlier setRequestInterval(4), so the layout's cycle time
			// is the interval that is kept.
			adView.setRequestInterval(refreshTime);
			// Kept hidden until an ad has been received
			adView.setVisibility(View.INVISIBLE);

			// Adds to the main layout.
			selnorexLayout.addView(adView, new ViewGroup.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			// Any exception thrown while setting up or adding the view goes to the layout's
			// rollover().
			selnorexLayout.rollover();
		}
	}

	// AdListener methods

	public void onReceiveAd(AdView adView) {
		Log.d("SELNOREX_SDK", "request AdMob Ad success...");
		// Clearing the listener means only the first result from this AdView reaches one of the
		// two receivers.
		adView.setAdListener(null);
		selnorexLayout.activity.runOnUiThread(new SuccessReceiver(adView, this));
	}

	public void onFailedToReceiveAd(AdView adView) {
		Log.d("SELNOREX_SDK", "request AdMob Ad failed...");
		adView.setAdListener(null);
		selnorexLayout.activity.runOnUiThread(new FailedReceiver(adView, this));
	}

	public void onFailedToReceiveRefreshedAd(AdView adView) {
	}

	public void onReceiveRefreshedAd(AdView adView) {
	}

	class SuccessReceiver implements Runnable {
		private AdView adView;
		private AdMobAdapter adMobAdapter;

		public SuccessReceiver(AdView adView, AdMobAdapter adMobAdapter) {
			this.adView = adView;
			this.adMobAdapter = adMobAdapter;
		}

		public void run() {
			// The hidden view is detached from the layout before it becomes nextView and
			// viewRunnable is posted through the layout's handler.
			selnorexLayout.removeView(adView);
			adView.setVisibility(View.VISIBLE);
			selnorexLayout.selnorexManager.resetRollover();

			selnorexLayout.nextView = adView;
			selnorexLayout.handler.post(selnorexLayout.viewRunnable);

			selnorexLayout.rotateThreadedDelayed();
		}
	}

	class FailedReceiver implements Runnable {
		private AdView adView;
		private AdMobAdapter adMobAdapter;

		public FailedReceiver(AdView adView, AdMobAdapter adMobAdapter) {
			this.adView = adView;
			this.adMobAdapter = adMobAdapter;
		}

		public void run() {
			// The view was added in handle(), so it is detached here before rollover().
			selnorexLayout.removeView(adView);
			selnorexLayout.rollover();
		}
	}

	@Override
	public void finish() {
	}
}
