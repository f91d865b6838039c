/*
 * Builds a layout in a Robolectric activity and idles the main looper once, so each test starts
 * after the first round; as status listener it keeps every report in order in failed, repeats
 * included.
 */
package com.selnorex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.view.View;

import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

/**
 * Tests' helper: an Activity that shows a SelnorexLayout over the given rations, as an app does,
 * with a status listener that records the failed rations; the first round has run.
 */
public class LayoutHarness implements SelnorexStatusListener {
	public static final int CYCLE_TIME = 30;

	public final List<Ration> failed = new ArrayList<Ration>();
	public final SelnorexLayout layout;

	public LayoutHarness(Ration... rations) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Extra extra = new Extra();
		extra.cycleTime = CYCLE_TIME;
		layout = new SelnorexLayout(activity, extra, Arrays.asList(rations));
		// Set before the looper runs the posted rollover, so every adapter copies it.
		layout.selnorexStatusListener = this;
		activity.setContentView(layout);
		// Runs the rollover and the answers posted meanwhile, but not tasks delayed by a cycle.
		ShadowLooper.idleMainLooper();
	}

	public static Ration ration(String name, String key) {
		Ration ration = new Ration();
		ration.name = name;
		ration.key = key;
		return ration;
	}

	public void onFailedReceiveAd(Ration ration) {
		failed.add(ration);
	}

	/** Runs the main looper for the given seconds. */
	public void idle(int seconds) {
		// Example: idle(29) leaves a round due at 30 seconds unrun; idle(1) then runs it.
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
	}

	/** Asserts that the layout shows only the ration's visible view, and counted it once. */
	public void assertShows(Ration ration, Class<? extends View> viewClass) {
		// One child, since viewRunnable clears the layout before adding nextView.
		assertEquals(1, layout.getChildCount());
		View shown = layout.getChildAt(0);
		assertTrue(viewClass.isInstance(shown));
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertSame(ration, layout.activeRation);
		assertEquals(1, ration.impressions);
	}
}
