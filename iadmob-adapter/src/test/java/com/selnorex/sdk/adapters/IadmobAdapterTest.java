/*
 * Checks the Iadmob adapter in a running layout against the stubs module's IadmobAdView, which
 * answers through onFailedReceiveAd for an empty key and onSuccessFirstReceiveAd otherwise.
 */
package com.selnorex.sdk.adapters;

import static com.selnorex.sdk.LayoutHarness.CYCLE_TIME;
import static com.selnorex.sdk.LayoutHarness.ration;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.iadmob.sdk.view.IadmobAdView;
import com.selnorex.sdk.LayoutHarness;
import com.selnorex.sdk.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class IadmobAdapterTest {

	@Test
	public void emptyKeyRollsOverToTheAdShownEachCycle() {
		Ration empty = ration("Iadmob", "");
		Ration good = ration("Iadmob", "k");
		LayoutHarness harness = new LayoutHarness(empty, good);

		harness.assertShows(good, IadmobAdView.class);
		harness.idle(CYCLE_TIME);
		// One cycle later a new round shows good again.
		assertEquals(2, good.impressions);
	}
}
