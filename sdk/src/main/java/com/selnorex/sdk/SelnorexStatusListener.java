/*
 * Called by SelnorexAdapter.notifyOnFail with the ration whose adapter reported no ad.
 */
package com.selnorex.sdk;

import com.selnorex.sdk.obj.Ration;

/**
 * Set by the app in {@link SelnorexLayout#selnorexStatusListener} to hear of networks that gave no ad.
 */
public interface SelnorexStatusListener {
	void onFailedReceiveAd(Ration ration);
}
