/*
 * Loads a banner from the Wiyun ad library into the shared layout and reports the result back to
 * it. handle() builds the AdView, applies colours and a refresh interval from the layout's Extra,
 * adds the view and requests an ad. The library then calls onAdLoaded or onAdLoadFailed. Each of
 * these detaches the listener and posts a Runnable to the UI thread that either rolls over or
 * hands the view to the layout as nextView.
 */
package com.selnorex.sdk.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;
import com.wiyun.ad.AdView;

public class WiyunAdapter extends SelnorexAdapter implements AdView.AdListener {

	private AdView adView;

	public WiyunAdapter (SelnorexLayout layout, Ration ration) {
		super(layout, ration);
	}
	
	@Override
	public void handle() {
		Log.i("SELNOREX_SDK", "loading WiyunAdapter...");

    	adView = new AdView(selnorexLayout.activity);
    	try {
    		// If setResId rejects the key, the layout rolls over at once and no ad is requested.
    		adView.setResId(ration.key);
    	} catch (IllegalArgumentException e) {
            selnorexLayout.rollover();
            return;
    	}
    	adView.setListener(this);

    	Extra extra = selnorexLayout.extra;
    	int bg = Color.rgb(extra.bgRed, extra.bgGreen, extra.bgBlue);
    	int fg = Color.rgb(extra.fgRed, extra.fgGreen, extra.fgBlue);
    	// The refresh interval has a floor of 30: a cycleTime of 10 becomes 30, and 45 stays 45.
    	int refresh = extra.cycleTime< 30 ? 30 : extra.cycleTime;
    	adView.setRefreshInterval(refresh);
    	adView.setBackgroundColor(bg);
    	adView.setTextColor(fg);
    	selnorexLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
    			ViewGroup.LayoutParams.WRAP_CONTENT));
    	adView.requestAd();
	}

	@Override
	public void finish() {

	}

	@Override
	public void onAdClicked() {

	}

	@Override
	public void onAdLoadFailed() {
		Log.d("SELNOREX_SDK", "request Wiyun Ad failed...");
		// Failure is reported before the listeners are cleared.
		notifyOnFail();
		/**  clear the listener  */
		adView.setListener(null);
		clearSelnorexStatusListener();
    	// Android view changes must run on the UI thread, so the removal and rollover are posted
    	// there.
    	selnorexLayout.activity.runOnUiThread(
    			new FailedReceiver(adView, this));
	}

	@Override
	public void onAdLoaded() {
		Log.d("SELNOREX_SDK", "request Wiyun Ad success...");
		/**  clear the listener  */
		adView.setListener(null);
		clearSelnorexStatusListener();
    	selnorexLayout.activity.runOnUiThread(
    			new SuccessReceiver(adView, this));
	}

	@Override
	public void onAppDownloadFailed() {

	}

	@Override
	public void onAppDownloaded() {

	}

	@Override
	public void onExitButtonClicked() {

	}

	@Override
	public void onMiniSiteClosed() {

	}
	
	class FailedReceiver implements Runnable {

		private AdView adView;
		private WiyunAdapter wiyunAdapter;

		public FailedReceiver(AdView adView, WiyunAdapter wiyunAdapter) {
			this.adView = adView;
			this.wiyunAdapter = wiyunAdapter;
		}

		@Override
		public void run() {

			// The failed view leaves the layout before rollover moves on.
			selnorexLayout.removeView(adView);
			selnorexLayout.rollover();
		}
	}
	
	class SuccessReceiver implements Runnable {

		private AdView adView;
		private WiyunAdapter wiyunAdapter;

		public SuccessReceiver(AdView adView, WiyunAdapter wiyunAdapter) {
			this.adView = adView;
			this.wiyunAdapter = wiyunAdapter;
		}

		@Override
		public void run() {

			// The view is detached here and then passed to the layout through nextView and
			// viewRunnable.
			selnorexLayout.removeView(adView);
			adView.setVisibility(View.VISIBLE);
			selnorexLayout.selnorexManager.resetRollover();
			selnorexLayout.nextView = adView;
			selnorexLayout.handler.post(selnorexLayout.viewRunnable);
			selnorexLayout.rotateThreadedDelayed();

		}
	}
}
