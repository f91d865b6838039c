/*
 * Loads a YouMi banner into the shared layout and reports the result back to it. handle() sets up
 * the YouMi SDK with the ration's two keys and the layout's cycle time. It then builds a view
 * colored from the layout's extra settings, registers this adapter as its listener and attaches
 * the view. Each outcome callback detaches the listener and posts a runnable to the activity's UI
 * thread. That runnable either hands the view to the layout for rotation or removes it and rolls
 * over.
 */
package com.selnorex.sdk.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;
import net.youmi.android.AdViewListener;

public class YouMiAdapter extends SelnorexAdapter implements AdViewListener {

	private AdView adView;

	public YouMiAdapter(SelnorexLayout selnorexLayout, Ration ration) {
		super(selnorexLayout, ration);
	}

	@Override
	public void handle() {
		Log.i("SELNOREX_SDK", "loading YouMiAdapter...");
		Extra extra = selnorexLayout.extra;
		AdManager.init(ration.key, ration.key2, extra.cycleTime, false);
		// Color.rgb takes components from 0 to 255 and returns a fully opaque color.
		int bgColor = Color.rgb(extra.bgRed, extra.bgGreen, extra.bgBlue);
		int fgColor = Color.rgb(extra.fgRed, extra.fgGreen, extra.fgBlue);
		adView = new AdView(selnorexLayout.activity, bgColor, fgColor, 255);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		adView.setLayoutParams(params);
		adView.setAdViewListener(this);
		// The view is attached before any ad loads. On failure, FailedReceiver removes it again.
		selnorexLayout.addView(adView, params);
	}

	@Override
	public void onConnectFailed(AdView adView) {
		// Uses the stored field rather than the callback parameter, so the view handed on is the
		// one attached in handle().
		this.adView.setAdViewListener(null);
		// runOnUiThread runs the receiver at once if already on the UI thread, and otherwise
		// queues it there.
		selnorexLayout.activity.runOnUiThread(new FailedReceiver(this.adView,
				this));
		Log.d("SELNOREX_SDK", "request YouMi Ad  failed...");
	}

	@Override
	public void onAdViewSwitchedAd(AdView adView) {
		Log.d("SELNOREX_SDK", "request YouMi Ad success...");
		this.adView.setAdViewListener(null);
		selnorexLayout.activity.runOnUiThread(new SuccessReceiver(this.adView,
				this));

	}

	@Override
	public void finish() {
		// Only logs; the view attached in handle() is left in place.
		Log.i("SELNOREX_SDK", this.getClass().getSimpleName() + "finish ");
	}

	/** Shows the loaded ad and schedules the next rotation on the UI thread. */
	class SuccessReceiver implements Runnable {
		private AdView adView;
		private YouMiAdapter youMiAdapter;

		public SuccessReceiver(AdView adView, YouMiAdapter youMiAdapter) {
			this.adView = adView;
			this.youMiAdapter = youMiAdapter;
		}

		@Override
		public void run() {
			selnorexLayout.selnorexManager.resetRollover();
			selnorexLayout.nextView = adView;
			selnorexLayout.activeRation = youMiAdapter.ration;
			// The view and ration are stored on the layout before rotation is scheduled.
			selnorexLayout.rotateThreadedDelayed();
			selnorexLayout.countImpression();
		}
	}

	/** Removes the failed ad view and rolls over to the next network on the UI thread. */
	class FailedReceiver implements Runnable {
		private AdView adView;
		private YouMiAdapter youMiAdapter;

		public FailedReceiver(AdView adView, YouMiAdapter youMiAdapter) {
			this.adView = adView;
			this.youMiAdapter = youMiAdapter;
		}

		@Override
		public void run() {
			selnorexLayout.removeView(adView);
			selnorexLayout.rollover();
		}
	}

}
