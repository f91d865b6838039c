/*
 * Checks the YouMi adapter placed second, behind an AdMob ration whose empty key gives no ad in
 * the stubs module.
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

import net.youmi.android.AdView;

@RunWith(RobolectricTestRunner.class)
public class YouMiAdapterTest {

	@Test
	public void showsItsAdWhereItWasAddedAfterAnotherNetworkFailsEachCycle() {
		Ration failing = ration("AdMob", "");
		Ration good = ration("YouMi", "k");
		LayoutHarness harness = new LayoutHarness(failing, good);

		harness.assertShows(good, AdView.class);
		harness.idle(CYCLE_TIME);
		// Each round the AdMob ration fails first, so good is counted once per round.
		assertEquals(2, good.impressions);
	}
}
