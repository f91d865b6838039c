/*
 * Builds a SelnorexLayout in onCreate from an Extra and three rations, hooks a listener that logs
 * each failed network, and makes the layout the activity's content.
 */
package com.selnorex.example;

import java.util.Arrays;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.selnorex.sdk.SelnorexLayout;
import com.selnorex.sdk.SelnorexStatusListener;
import com.selnorex.sdk.obj.Extra;
import com.selnorex.sdk.obj.Ration;

/**
 * An app's part: shows a SelnorexLayout over three networks, the first of which gives no ad.
 */
public class ExampleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Extra extra = new Extra();
		// One round every five seconds; ExampleHost idles the looper by this value.
		extra.cycleTime = 5;
		extra.bgRed = 32;
		extra.bgGreen = 64;
		extra.bgBlue = 128;
		extra.fgRed = 255;
		extra.fgGreen = 255;
		extra.fgBlue = 255;

		SelnorexLayout layout = new SelnorexLayout(this, extra, Arrays.asList(
				ration("AdWo", ""), ration("AdMob", "example-publisher"), ration("Casee", "example-site")));
		// Set right after construction, before the main looper runs the rollover the constructor
		// posted, because each adapter copies the listener when it is built.
		layout.selnorexStatusListener = new SelnorexStatusListener() {
			public void onFailedReceiveAd(Ration ration) {
				Log.w("ExampleActivity", ration.name + " gave no ad");
			}
		};
		setContentView(layout);
	}

	private static Ration ration(String name, String key) {
		Ration ration = new Ration();
		ration.name = name;
		ration.key = key;
		return ration;
	}
}
