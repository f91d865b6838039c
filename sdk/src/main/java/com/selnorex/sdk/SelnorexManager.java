/*
 * Gives SelnorexLayout the rations one at a time through a cursor that only resetRollover() moves
 * back.
 */
package com.selnorex.sdk;

import java.util.List;

import com.selnorex.sdk.obj.Ration;

/**
 * Walks the app's rations in its order, one round at a time.
 */
public class SelnorexManager {
	private List<Ration> rations;
	private int rolloverIndex;

	public SelnorexManager(List<Ration> rations) {
		this.rations = rations;
	}

	/** The next ration of this round, or null when every ration has been tried. */
	public Ration getRollover() {
		// With two rations: first, second, then null until reset; an empty list gives null at
		// once.
		if (rolloverIndex >= rations.size()) {
			return null;
		}
		return rations.get(rolloverIndex++);
	}

	/** Starts the round again from the first ration. */
	public void resetRollover() {
		rolloverIndex = 0;
	}
}
