/*
 * Displays one fixed layout on creation after calling ratio; ratio and name each return a constant
 * and keep no state, so their call order does not matter.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio();
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_gsivxjjmg0);
	}

	public static double ratio() {
		return 0.9697715745541226;
	}

	public static String name() {
		return "jxumbbu";
	}
}
