/*
 * Subclasses must sit in com.selnorex.sdk.adapters, named after their ration plus Adapter, with
 * this (SelnorexLayout, Ration) constructor, since the layout builds them by reflection; the
 * layout calls finish() only on the adapter whose ad a newer one replaced.
 */
package com.selnorex.sdk;

import com.selnorex.sdk.obj.Ration;

/**
 * Base of the network adapters: loads one network's banner for one ration into the layout.
 */
public abstract class SelnorexAdapter {
	public SelnorexLayout selnorexLayout;
	public Ration ration;
	private SelnorexStatusListener selnorexStatusListener;

	/**
	 * Copies the layout's listener here, so a listener set on the layout later never reaches this
	 * adapter.
	 */
	public SelnorexAdapter(SelnorexLayout selnorexLayout, Ration ration) {
		this.selnorexLayout = selnorexLayout;
		this.ration = ration;
		this.selnorexStatusListener = selnorexLayout.selnorexStatusListener;
	}

	/** Asks the network for its banner. */
	public abstract void handle();

	/** Called when a newer banner replaces this adapter's. */
	public abstract void finish();

	/** Tells the app's listener that this adapter's network gave no ad. */
	public void notifyOnFail() {
		if (selnorexStatusListener != null) {
			selnorexStatusListener.onFailedReceiveAd(ration);
		}
	}

	/** Drops the app's listener, so nothing more reaches the app from this adapter. */
	public void clearSelnorexStatusListener() {
		selnorexStatusListener = null;
	}
}
