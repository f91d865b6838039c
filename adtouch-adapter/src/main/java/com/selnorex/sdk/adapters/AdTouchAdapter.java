/*
 * Plugs an ad network's banner view into a SelnorexLayout as one rotation slot. handle()
 * initialises AdManager with the ration key, builds the view, registers this object as listener
 * and adds the view to the layout. Each callback clears the listener and posts its view work to
 * the UI thread. On failure the view is removed and the layout rolls over. On success the view is
 * detached, made visible, handed over as nextView and the next rotation is scheduled.
 */
package com.selnorex.sdk.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.energysource.szj.embeded.AdListener;
import com.energysource.szj.embeded.AdManager;
import com.energysource.szj.embeded.AdView;
import com.selnorex.sdk.SelnorexAdapter;
import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.obj.Ration;

public class AdTouchAdapter extends SelnorexAdapter implements AdListener {

    private AdView adView;

    public AdTouchAdapter(SelnorexLayout selnorexLayout, Ration ration) {
        super(selnorexLayout, ration);
    }

    @Override
    public void handle() {
        try {
            Log.i("SELNOREX_SDK", "loading AdTouchAdapter...");
            AdManager.initAd(selnorexLayout.activity, ration.key);
            adView = new AdView(selnorexLayout.activity, 0);
            AdManager.openPermissionJudge();
            AdManager.setAdListener(this);
            AdManager.openAllAdView();
            // The view is attached here, which is why both receivers remove it later.
            selnorexLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; any other exception reaches the caller.
            selnorexLayout.rollover();
        }
    }

    @Override
    public void finish() {
        AdManager.destoryAd();
    }

    @Override
    public void failedReceiveAd(AdView adView) {
        Log.e("SELNOREX_SDK", "request ad failed...");
        notifyOnFail();
        // Clearing the listener once a result arrives stops this adapter from getting any further
        // callbacks.
        AdManager.setAdListener(null);
        // Android views must be changed on the UI thread, so the removal and rollover go through
        // runOnUiThread.
        selnorexLayout.activity.runOnUiThread(new FailedReceiver(adView, this));
    }

    @Override
    public void receiveAd(AdView adView) {
        Log.e("SELNOREX_SDK", "request ad success...");
        AdManager.setAdListener(null);
        selnorexLayout.activity.runOnUiThread(new SuccessReceiver(adView, this));
    }

    class FailedReceiver implements Runnable {
        private AdView adView;
        private AdTouchAdapter adTouchAdapter;
        
        public FailedReceiver(AdView adView, AdTouchAdapter adTouchAdapter) {
            this.adView = adView;
            this.adTouchAdapter = adTouchAdapter;
        }
        
        public void run() {
            selnorexLayout.removeView(adView);
            selnorexLayout.rollover();
        }
    }

    class SuccessReceiver implements Runnable {
        private AdView adView;
        private AdTouchAdapter adTouchAdapter;
        
        public SuccessReceiver(AdView adView, AdTouchAdapter adTouchAdapter) {
            this.adView = adView;
            this.adTouchAdapter = adTouchAdapter;
        }

        public void run() {
            // Detaching first means the view has no parent when viewRunnable picks it up as
            // nextView.
            selnorexLayout.removeView(adView);
            adView.setVisibility(View.VISIBLE);
            // The rollover state is reset before the next rotation is scheduled.
            selnorexLayout.selnorexManager.resetRollover();
            selnorexLayout.nextView = adView;
            selnorexLayout.handler.post(selnorexLayout.viewRunnable);
            selnorexLayout.rotateThreadedDelayed();
        }
    }

}
