/*
 * The layout finds the adapter by name, AdMob giving com.selnorex.sdk.adapters.AdMobAdapter, and
 * viewRunnable increments impressions each time this ration is shown.
 */
package com.selnorex.sdk.obj;

/**
 * One ad network in the app's rotation, with the keys its adapter hands to the network.
 */
public class Ration {
	/** The network, naming its adapter: AdMob, AdTouch, AdWo, Casee, Iadmob, MadHouse, Wiyun or YouMi. */
	public String name;
	public String key;
	public String key2;
	public String key3;
	/** Banners of this network shown so far. */
	public int impressions;
}
