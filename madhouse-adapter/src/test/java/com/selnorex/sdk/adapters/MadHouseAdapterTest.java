/*
 * Checks the MadHouse adapter in a running layout against the stubs module's classes, where
 * setApplicationId keeps any key and the view reports each outcome as a code to onAdStatus.
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.madhouse.android.ads.AdView;
import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class MadHouseAdapterTest {

	@Test
	public void emptyKeyIsReportedAndRollsOverToTheAdShownEachCycle() {
		Ration empty = ration("MadHouse", "");
		Ration good = ration("MadHouse", "k");
		LayoutHarness harness = new LayoutHarness(empty, good);

		harness.assertShows(good, AdView.class);
		assertEquals(Arrays.asList(empty), harness.failed);
		harness.idle(CYCLE_TIME);
		assertEquals(2, good.impressions);
		// One report per round: the round after CYCLE_TIME tries the empty key first again.
		assertEquals(Arrays.asList(empty, empty), harness.failed);
	}
}
