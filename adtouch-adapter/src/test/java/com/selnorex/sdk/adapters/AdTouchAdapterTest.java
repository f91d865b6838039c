/*
 * Checks the AdTouch adapter in a running layout against the stubs module's AdTouch classes, where
 * AdManager.initAd throws on a null key, views answer through the one listener kept in AdManager,
 * and destoryAd logs under the AdTouch tag.
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.energysource.szj.embeded.AdView;
import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class AdTouchAdapterTest {

	@Test
	public void rejectedAndEmptyKeysRollOverToTheAdShownEachCycle() {
		Ration rejected = ration("AdTouch", null);
		Ration empty = ration("AdTouch", "");
		Ration good = ration("AdTouch", "k");
		LayoutHarness harness = new LayoutHarness(rejected, empty, good);

		harness.assertShows(good, AdView.class);
		// Only the empty key reaches the status listener; the rejected null key is passed over
		// unreported.
		assertEquals(Arrays.asList(empty), harness.failed);
		// No ad has been replaced yet, so no adapter has been finished and nothing is logged under
		// that tag.
		assertEquals(0, ShadowLog.getLogsForTag("AdTouch").size());
		harness.idle(CYCLE_TIME);
		assertEquals(2, good.impressions);
		// the newer ad replaced the first one, whose adapter destroyed its ads
		assertEquals(1, ShadowLog.getLogsForTag("AdTouch").size());
	}
}
