/*
 * Places an Iadmob banner into the Selnorex layout's ad rotation. handle builds the view from the
 * layout's colors and cycle time and the ration's key, makes this adapter its listener, and adds
 * the view to the layout. The first success or any failure clears the listener and posts a
 * runnable to the UI thread. On success, the view becomes the layout's next view and the next
 * rotation is scheduled. On failure, the view is removed and the layout rolls over.
 */
package com.selnorex.sdk.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.iadmob.sdk.helper.AdListener;
import com.iadmob.sdk.view.IadmobAdView;
import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

public class IadmobAdapter extends SelnorexAdapter implements AdListener {
	private IadmobAdView adView;

	public IadmobAdapter(SelnorexLayout selnorexLayout, Ration ration) {
		super(selnorexLayout, ration);
	}

	public void handle() {
		Log.i("SELNOREX_SDK", "loading IadmobAdapter...");
		Extra extra = selnorexLayout.extra;
		// Color.rgb packs the three channels into an opaque color int, so each channel should be
		// in 0..255.
		int bgColor = Color.rgb(extra.bgRed, extra.bgGreen, extra.bgBlue);
		int fgColor = Color.rgb(extra.fgRed, extra.fgGreen, extra.fgBlue);
		boolean isTesting = false;
		// A null or empty key2 leaves test mode off.
		if (ration.key2 != null && !ration.key2.equals("")) {
			// parseBoolean is true only for "true" in any case; any other non-empty value gives
			// false, so test mode stays off.
			isTesting = Boolean.parseBoolean(ration.key2);
		}
		adView = new IadmobAdView(selnorexLayout.activity, ration.key, isTesting, extra.cycleTime, bgColor, fgColor);
		// The listener is set before the view is added, so load results are routed to this
		// adapter.
		adView.setListener(this);
		selnorexLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void finish() {
		Log.i("SELNOREX_SDK", this.getClass().getSimpleName() + "finish ");
	}

	class SuccessReceiver implements Runnable {
		private IadmobAdView adView;
		private IadmobAdapter iadmobAdapter;

		public SuccessReceiver(IadmobAdView adView, IadmobAdapter iadmobAdapter) {
			this.adView = adView;
			this.iadmobAdapter = iadmobAdapter;
		}

		public void run() {
			// This removes the view that handle attached directly. The layout then gets it through
			// nextView and posts viewRunnable.
			selnorexLayout.removeView(adView);
			adView.setVisibility(View.VISIBLE);
			// A success resets the rollover state before the next rotation is scheduled.
			selnorexLayout.selnorexManager.resetRollover();
			selnorexLayout.nextView = adView;
			selnorexLayout.handler.post(selnorexLayout.viewRunnable);
			selnorexLayout.rotateThreadedDelayed();
		}
	}

	class FailedReceiver implements Runnable {
		private IadmobAdView adView;
		private IadmobAdapter iadmobAdapter;

		public FailedReceiver(IadmobAdView adView, IadmobAdapter iadmobAdapter) {
			this.adView = adView;
			this.iadmobAdapter = iadmobAdapter;
		}

		public void run() {
			selnorexLayout.removeView(adView);
			selnorexLayout.rollover();
		}
	}

	@Override
	public void onFailedFirstReceiveAd(IadmobAdView view) {
		// A failure on the first load is handled the same way as later failures.
		onFailedReceiveAd(view);
	}

	@Override
	public void onFailedReceiveAd(IadmobAdView view) {
		Log.d("SELNOREX_SDK", "request Iadmob Ad failed...");
		// The listener is cleared before the UI work is posted. Removing the view and rolling over
		// happen on the UI thread because they change the view hierarchy.
		adView.setListener(null);
		selnorexLayout.activity.runOnUiThread(new FailedReceiver(adView, this));
	}

	@Override
	public void onSuccessFirstReceiveAd(IadmobAdView view) {
		Log.d("SELNOREX_SDK", "request Iadmob Ad success...");
		adView.setListener(null);
		selnorexLayout.activity.runOnUiThread(new SuccessReceiver(adView, this));
	}

	/**
	 * Left empty because the first success has already cleared the listener.
	 */
	@Override
	public void onSuccessReceiveAd(IadmobAdView view) {
		
	}
}
