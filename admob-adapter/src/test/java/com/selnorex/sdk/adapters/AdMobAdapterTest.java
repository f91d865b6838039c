/*
 * Checks the AdMob adapter in a running layout against the stubs module's AdMob classes, where
 * setPublisherId throws on a null key and an empty key answers "no ad".
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.admob.android.ads.AdView;
import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {

	@Test
	public void rejectedAndEmptyKeysRollOverToTheAdShownEachCycle() {
		Ration rejected = ration("AdMob", null);
		Ration empty = ration("AdMob", "");
		Ration good = ration("AdMob", "k");
		LayoutHarness harness = new LayoutHarness(rejected, empty, good);

		harness.assertShows(good, AdView.class);
		harness.idle(CYCLE_TIME);
		// One cycle later a new round shows good again, so it has two impressions.
		assertEquals(2, good.impressions);
	}
}
