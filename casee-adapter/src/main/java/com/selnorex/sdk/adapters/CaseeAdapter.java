/*
 * Places a Casee banner inside a SelnorexLayout and reports the result back to that layout. handle
 * builds the view from the layout's extra colour and cycle settings, registers this adapter as its
 * listener and adds the view. The first success or failure callback clears the listener and posts
 * a Runnable to the UI thread. On failure the view is removed and the layout rolls over; on
 * success the view is handed over as nextView and rotation is scheduled.
 */
package com.selnorex.sdk.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.casee.adsdk.CaseeAdView;
import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

/**
 * Casee 广告
 */
public class CaseeAdapter extends SelnorexAdapter implements CaseeAdView.AdListener {

	private CaseeAdView cav;

	public CaseeAdapter(SelnorexLayout selnorexLayout, Ration ration) {
		super(selnorexLayout, ration);
	}

	public void handle() {
		Log.i("SELNOREX_SDK", "loading CaseeAdapter...");
		Extra extra = this.selnorexLayout.extra;
		int bgColor = Color.rgb(extra.bgRed, extra.bgGreen,
				extra.bgBlue);
		int fgColor = Color.rgb(extra.fgRed, extra.fgGreen,
				extra.fgBlue);
		// cycleTime is scaled by 1000 before being passed, so 30 becomes 30000.
		this.cav = new CaseeAdView(this.selnorexLayout.activity, this.ration.key,
				false, extra.cycleTime * 1000, bgColor, fgColor, false);
		
		this.cav.setListener(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.selnorexLayout.addView(this.cav, params);

	}

	class FailedReceiver implements Runnable {

		private CaseeAdView adView;
		private CaseeAdapter caseeAdapter;

		public FailedReceiver(CaseeAdView adView, CaseeAdapter caseeAdapter) {
			super();
			this.adView = adView;
			this.caseeAdapter = caseeAdapter;
		}

		@Override
		public void run() {
			this.caseeAdapter.selnorexLayout.removeView(this.adView);
			this.caseeAdapter.selnorexLayout.rollover();
		}

	}

	@Override
	public void onFailedToReceiveAd(CaseeAdView adView) {
		Log.d("SELNOREX_SDK", "request Casee Ad failed...");
		// Clearing the listener means only this view's first result is acted on.
		adView.setListener(null);
		// View changes are posted through the activity's runOnUiThread rather than made inside the
		// callback.
		this.selnorexLayout.activity.runOnUiThread(new FailedReceiver(adView,this));
	}

	@Override
	public void onFailedToReceiveRefreshAd(CaseeAdView adView) {

	}

	@Override
	public void onReceiveAd(CaseeAdView adView) {
		Log.d("SELNOREX_SDK", "request Casee Ad success...");
		adView.setListener(null);
		this.selnorexLayout.activity.runOnUiThread(new SuccessReceiver(adView,this));
	}

	@Override
	public void onReceiveRefreshAd(CaseeAdView adView) {
	}
	
	@Override
	public void finish() {
		// Requires handle to have run first, since cav is only assigned there.
		this.cav.onUnshown();
	}

	class SuccessReceiver implements Runnable {

		private CaseeAdView adView;
		private CaseeAdapter caseeAdapter;

		public SuccessReceiver(CaseeAdView adView, CaseeAdapter caseeAdapter) {
			super();
			this.adView = adView;
			this.caseeAdapter = caseeAdapter;
		}

		@Override
		public void run() {
			// The view is detached first and reaches the layout again only through nextView and
			// viewRunnable.
			this.caseeAdapter.selnorexLayout.removeView(this.adView);
			this.adView.setVisibility(View.VISIBLE);
			this.caseeAdapter.selnorexLayout.selnorexManager.resetRollover();
			this.caseeAdapter.selnorexLayout.nextView = this.adView;
			this.caseeAdapter.selnorexLayout.handler.post(this.caseeAdapter.selnorexLayout.viewRunnable);
			this.caseeAdapter.selnorexLayout.rotateThreadedDelayed();
		}
	}
}
