/*
 * Shared part of the stand-ins in this module for the ad networks' SDKs, which no registry serves:
 * no network is reached. A view asks for its ad and answers later on the main looper to the
 * listener set at that moment; a non-empty key gives an ad, an empty one "no ad".
 */
package com.selnorex.stubs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class StandInAdView extends View {
	/** The key the network was given for this view. */
	protected String key;
	private boolean asksOnAttach;

	public StandInAdView(Context context, String key, boolean asksOnAttach) {
		super(context);
		this.key = key;
		this.asksOnAttach = asksOnAttach;
		// A banner's size, so that the plain view shows its background.
		setMinimumWidth(320);
		setMinimumHeight(50);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (asksOnAttach) {
			askForAd();
		}
	}

	protected void askForAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				answer(key != null && key.length() > 0);
			}
		});
	}

	/** Tells the listener of the moment whether an ad came. */
	protected abstract void answer(boolean filled);

	/** A network that checks its key rejects a missing one. */
	public static String checkKey(String key) {
		if (key == null) {
			throw new IllegalArgumentException("missing key");
		}
		return key;
	}
}
