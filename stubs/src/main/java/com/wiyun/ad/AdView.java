/*
 * Stand-in for Wiyun's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.wiyun.ad;

import android.content.Context;

import com.selnorex.stubs.StandInAdView;

/** Asks for its ad on requestAd(), not when attached. */
public class AdView extends StandInAdView {

	public interface AdListener {
		void onAdLoaded();

		void onAdLoadFailed();

		void onAdClicked();

		void onAppDownloaded();

		void onAppDownloadFailed();

		void onExitButtonClicked();

		void onMiniSiteClosed();
	}

	private AdListener listener;

	public AdView(Context context) {
		super(context, null, false);
	}

	public void setResId(String resId) {
		key = checkKey(resId);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public void setRefreshInterval(int seconds) {
	}

	public void setTextColor(int color) {
	}

	public void requestAd() {
		askForAd();
	}

	@Override
	protected void answer(boolean filled) {
		if (listener == null) {
			return;
		}
		if (filled) {
			listener.onAdLoaded();
		} else {
			listener.onAdLoadFailed();
		}
	}
}
