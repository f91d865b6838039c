/*
 * Stand-in for MadHouse's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.madhouse.android.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.selnorex.stubs.StandInAdView;

public class AdView extends StandInAdView {
	/** Status of a request that was answered with an ad. */
	private static final int STATUS_AD = 200;
	/** Status of a request that was answered with no ad. */
	private static final int STATUS_NO_AD = 204;

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs, int defStyle, String posId, int refreshSeconds,
			boolean testMode) {
		super(context, AdManager.applicationId, true);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void answer(boolean filled) {
		if (listener != null) {
			listener.onAdStatus(filled ? STATUS_AD : STATUS_NO_AD);
		}
	}
}
