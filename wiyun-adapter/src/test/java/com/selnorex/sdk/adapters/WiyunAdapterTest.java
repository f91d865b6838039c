/*
 * Checks the Wiyun adapter in a running layout against the stubs module's Wiyun AdView, where
 * setResId throws on a null key and the ad is asked for only by requestAd().
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;
import com.wiyun.ad.AdView;

@RunWith(RobolectricTestRunner.class)
public class WiyunAdapterTest {

	@Test
	public void rejectedAndEmptyKeysRollOverToTheAdShownEachCycle() {
		Ration rejected = ration("Wiyun", null);
		Ration empty = ration("Wiyun", "");
		Ration good = ration("Wiyun", "k");
		LayoutHarness harness = new LayoutHarness(rejected, empty, good);

		harness.assertShows(good, AdView.class);
		// Only the empty key is reported; the rejected null key is passed over unreported.
		assertEquals(Arrays.asList(empty), harness.failed);
		harness.idle(CYCLE_TIME);
		assertEquals(2, good.impressions);
	}
}
