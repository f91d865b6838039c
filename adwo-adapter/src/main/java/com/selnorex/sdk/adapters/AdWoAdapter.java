/*
 * Loads an AdWo banner into the SelnorexLayout and turns the banner's listener callbacks into the
 * layout's rotation steps. handle creates the view, registers this adapter as its listener and
 * adds it to the layout. On a result, the callback detaches the listener and posts a Runnable to
 * the activity's UI thread, which either promotes the view to the layout's next view or removes it
 * and rolls over.
 */
package com.selnorex.sdk.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;
import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

/**
 * Adapter that loads an AdWo banner into the SelnorexLayout and reports the result through the
 * AdListener callbacks.
 */
public class AdWoAdapter extends SelnorexAdapter implements  AdListener{
	
	/**
	 * Set by handle; the callbacks use it to detach the listener, while the Runnables work on the
	 * view passed to them.
	 */
	private AdwoAdView adView;
	
	public AdWoAdapter(SelnorexLayout selnorexLayout, Ration ration) {		
		super(selnorexLayout, ration);
	}

	@Override
	public void handle() {
		Log.i("SELNOREX_SDK", "loading AdWoAdapter...");
		
		Extra extra = selnorexLayout.extra;
		
		// Debug mode stays off regardless of key2
		boolean isDebug=false;
				
		adView = new AdwoAdView(selnorexLayout.activity,ration.key, isDebug,extra.cycleTime);
		adView.setListener(this);
		selnorexLayout.addView(adView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}

	@Override
	public void finish() {
	}

	@Override
	public void onFailedToReceiveAd(AdwoAdView adView) {
		Log.d("SELNOREX_SDK", "request AdWo Ad failed...");
		// Clearing the listener first keeps further callbacks from this view away from this
		// adapter.
		this.adView.setListener(null);
		this.notifyOnFail();		
		// Layout changes are posted to the UI thread rather than made from the SDK callback.
		selnorexLayout.activity.runOnUiThread(new FailedReceiver(adView, this));

	}

	/**
	 * Only the one-argument failure callback acts; this overload leaves the layout unchanged.
	 */
	@Override
	public void onFailedToReceiveAd(AdwoAdView adView, ErrorCode errorCode) {
	}

	@Override
	public void onFailedToReceiveRefreshedAd(AdwoAdView adView) {
	}

	@Override
	public void onReceiveAd(AdwoAdView adView) {
		Log.d("SELNOREX_SDK", "request AdWo Ad success...");
		this.adView.setListener(null);
		clearSelnorexStatusListener();
		selnorexLayout.activity.runOnUiThread(new SuccessReceiver(adView, this));
	}
	
	class FailedReceiver implements Runnable {
        private AdwoAdView adView;
        private AdWoAdapter  adWoAdapter;

        public FailedReceiver(AdwoAdView adView, AdWoAdapter  adWoAdapter) {
            this.adView = adView;
            this.adWoAdapter = adWoAdapter;
        }

        @Override
        public void run() {
            selnorexLayout.removeView(adView);
            selnorexLayout.rollover();
        }
    }
	
	class SuccessReceiver implements Runnable {
        private AdwoAdView adView;
        private AdWoAdapter  adWoAdapter;

        public SuccessReceiver(AdwoAdView adView, AdWoAdapter  adWoAdapter) {
            this.adView = adView;
            this.adWoAdapter = adWoAdapter;
        }

        @Override
        public void run() {
            // The view is detached before being stored as nextView for viewRunnable; the rollover
            // count is then reset and the next rotation scheduled.
            selnorexLayout.removeView(adView);
            adView.setVisibility(View.VISIBLE);
            selnorexLayout.selnorexManager.resetRollover();
            selnorexLayout.nextView = adView;           
            selnorexLayout.handler.post(selnorexLayout.viewRunnable);
            selnorexLayout.rotateThreadedDelayed();
        }
    }

}
