/*
 * Read by SelnorexLayout, which waits cycleTime * 1000 ms between rounds; an unset cycleTime stays
 * 0, so a round with no ad restarts at once.
 */
package com.selnorex.sdk.obj;

/**
 * The app's settings for its banners: the rotation cycle and the colours handed to each network.
 */
public class Extra {
	/** Seconds between two rounds of the rotation. */
	public int cycleTime;
	/** Background colour, each part 0-255. */
	public int bgRed;
	public int bgGreen;
	public int bgBlue;
	/** Text colour, each part 0-255. */
	public int fgRed;
	public int fgGreen;
	public int fgBlue;
}
