/*
 * Two rotation rules: a ration with no adapter class is skipped within the same round, and a round
 * where every network fails waits exactly CYCLE_TIME before starting over.
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.adwo.adsdk.AdwoAdView;
import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

/** The layout's rotation rules, through the AdWo adapter and its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SelnorexLayoutTest {

	@Test
	public void unknownNetworkIsPassedOverAndLaterRationsAreNotTried() {
		// The test expects no NowhereAdapter class, so rollover() catches the failed lookup, logs
		// it and takes the next ration.
		Ration unknown = ration("Nowhere", "k");
		Ration first = ration("AdWo", "k");
		Ration second = ration("AdWo", "k");
		LayoutHarness harness = new LayoutHarness(unknown, first, second);

		harness.assertShows(first, AdwoAdView.class);
		assertEquals(0, second.impressions);
	}

	@Test
	public void roundWhereAllFailIsRetriedFromTheFirstAfterCycleTime() {
		Ration first = ration("AdWo", "");
		Ration second = ration("AdWo", "");
		LayoutHarness harness = new LayoutHarness(first, second);

		assertEquals(Arrays.asList(first, second), harness.failed);
		// After second failed, getRollover() returned null and the next round was posted 30000 ms
		// ahead; 29 seconds fall short of it.
		harness.idle(CYCLE_TIME - 1);
		assertEquals(2, harness.failed.size());
		harness.idle(1);
		assertEquals(Arrays.asList(first, second, first, second), harness.failed);
		assertEquals(0, harness.layout.getChildCount());
	}
}
