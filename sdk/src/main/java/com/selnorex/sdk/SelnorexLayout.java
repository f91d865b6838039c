/*
 * All work runs on the handler's looper. The constructor posts rolloverRunnable; rollover() takes
 * the manager's next ration, builds its adapter into nextAdapter and calls handle(). viewRunnable,
 * once nextView is set, swaps it in, finishes the previous active adapter and counts an
 * impression. When the manager has no ration left, the round restarts from the first after
 * extra.cycleTime seconds.
 */
package com.selnorex.sdk;

import java.util.List;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

/**
 * The banner an app shows: loads each ration's network through its adapter in turn, shows the first
 * ad that arrives, rolls over to the next network when one fails, and starts a new round every
 * cycle.
 */
public class SelnorexLayout extends RelativeLayout {
	public Activity activity;
	public Extra extra;
	public SelnorexManager selnorexManager;
	public Handler handler;
	/** The view an adapter hands over to be shown by {@link #viewRunnable}. */
	public View nextView;
	/** The ration whose ad is shown. */
	public Ration activeRation;
	/** Set by the app to hear of networks that gave no ad. */
	public SelnorexStatusListener selnorexStatusListener;

	/** The adapter whose ad is shown. */
	private SelnorexAdapter activeAdapter;
	/** The adapter loading its ad. */
	private SelnorexAdapter nextAdapter;

	private Runnable rolloverRunnable = new Runnable() {
		public void run() {
			rollover();
		}
	};

	/** Shows nextView in place of the current ad, whose adapter is finished. */
	public Runnable viewRunnable = new Runnable() {
		public void run() {
			removeAllViews();
			addView(nextView);
			if (activeAdapter != null) {
				// The previous adapter is finished after its view is gone; for the first ad there
				// is none.
				activeAdapter.finish();
			}
			activeAdapter = nextAdapter;
			activeRation = activeAdapter.ration;
			countImpression();
		}
	};

	public SelnorexLayout(Activity activity, Extra extra, List<Ration> rations) {
		super(activity);
		this.activity = activity;
		this.extra = extra;
		this.selnorexManager = new SelnorexManager(rations);
		this.handler = new Handler();
		// Posted rather than called, so the caller can still set selnorexStatusListener before any
		// adapter copies it.
		handler.post(rolloverRunnable);
	}

	/** Loads the next ration's network; when this round has none left, waits a cycle and starts again. */
	public void rollover() {
		Ration ration = selnorexManager.getRollover();
		// Example with three rations: the fourth call returns null, the index goes back to 0, and
		// the next round waits cycleTime * 1000 ms, 30000 for 30.
		if (ration == null) {
			Log.d("SELNOREX_SDK", "no network gave an ad this round");
			selnorexManager.resetRollover();
			rotateThreadedDelayed();
			return;
		}
		try {
			// Name "AdWo" gives com.selnorex.sdk.adapters.AdWoAdapter, built through its
			// (SelnorexLayout, Ration) constructor.
			nextAdapter = (SelnorexAdapter) Class.forName("com.selnorex.sdk.adapters." + ration.name + "Adapter")
					.getConstructor(SelnorexLayout.class, Ration.class).newInstance(this, ration);
		} catch (Exception e) {
			Log.w("SELNOREX_SDK", "no adapter for " + ration.name);
			// Each call uses up one ration, so this recursion ends at the end of the list.
			rollover();
			return;
		}
		nextAdapter.handle();
	}

	/** Starts the next round after extra.cycleTime seconds. */
	public void rotateThreadedDelayed() {
		handler.postDelayed(rolloverRunnable, extra.cycleTime * 1000L);
	}

	public void countImpression() {
		activeRation.impressions++;
		Log.i("SELNOREX_SDK", activeRation.name + " impressions: " + activeRation.impressions);
	}
}
