/*
 * Checks the Casee adapter in a running layout against the stubs module's CaseeAdView, which
 * answers "no ad" for an empty key and logs under the Casee tag from onUnshown.
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.casee.adsdk.CaseeAdView;
import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class CaseeAdapterTest {

	@Test
	public void emptyKeyRollsOverToTheAdShownEachCycle() {
		Ration empty = ration("Casee", "");
		Ration good = ration("Casee", "k");
		LayoutHarness harness = new LayoutHarness(empty, good);

		harness.assertShows(good, CaseeAdView.class);
		// No ad has been replaced yet, so no adapter has been finished and nothing is logged.
		assertEquals(0, ShadowLog.getLogsForTag("Casee").size());
		harness.idle(CYCLE_TIME);
		assertEquals(2, good.impressions);
		// the newer ad replaced the first one, whose adapter told its view it is no longer shown
		assertEquals(1, ShadowLog.getLogsForTag("Casee").size());
	}
}
