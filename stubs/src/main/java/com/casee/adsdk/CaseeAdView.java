/*
 * Stand-in for Casee's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.casee.adsdk;

import android.content.Context;
import android.util.Log;

import com.selnorex.stubs.StandInAdView;

public class CaseeAdView extends StandInAdView {

	public interface AdListener {
		void onReceiveAd(CaseeAdView adView);

		void onFailedToReceiveAd(CaseeAdView adView);

		void onReceiveRefreshAd(CaseeAdView adView);

		void onFailedToReceiveRefreshAd(CaseeAdView adView);
	}

	private AdListener listener;

	public CaseeAdView(Context context, String siteId, boolean testMode, int refreshMillis,
			int backgroundColor, int textColor, boolean inDebug) {
		super(context, siteId, true);
		setBackgroundColor(backgroundColor);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	/** The view is no longer shown: it answers no more. */
	public void onUnshown() {
		listener = null;
		Log.i("Casee", "ad unshown");
	}

	@Override
	protected void answer(boolean filled) {
		if (listener == null) {
			return;
		}
		if (filled) {
			listener.onReceiveAd(this);
		} else {
			listener.onFailedToReceiveAd(this);
		}
	}
}
