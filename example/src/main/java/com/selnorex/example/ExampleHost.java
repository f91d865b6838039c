/*
 * Runs ExampleActivity off a device: main hands the single test to JUnitCore, prints any failure
 * traces and exits with its result; the test builds the activity, idles the main looper for the
 * first round and then for one cycle, printing the shown ration after each.
 */
package com.selnorex.example;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import android.view.ViewGroup;

import com.selnorex.sdk.SelnorexLayout;

/**
 * The Android host for the example: Robolectric starts ExampleActivity, with Android's log on the
 * console, and its main looper runs through two rotation cycles.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(ExampleHost.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Robolectric's main looper thread never ends by itself.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void runExample() {
		// Android log calls, the layout's and the example's, now print to standard output.
		ShadowLog.stream = System.out;
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// setContentView made the layout the content frame's only child.
		SelnorexLayout layout = (SelnorexLayout) content.getChildAt(0);

		ShadowLooper.idleMainLooper();
		System.out.println("cycle 1 shows " + layout.activeRation.name);
		ShadowLooper.idleMainLooper(layout.extra.cycleTime, TimeUnit.SECONDS);
		System.out.println("cycle 2 shows " + layout.activeRation.name);
	}
}
