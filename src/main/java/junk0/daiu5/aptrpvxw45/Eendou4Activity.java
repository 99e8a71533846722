/*
 * Activity that calls a static helper with a fixed node and scale, then inflates its eendou4
 * layout.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eendou4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyScale("lrqnvc", 0.7697125765535626);

		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_eendou4);
	}
	/**
	 * Has an empty body, so neither node nor scale changes anything, and a null node is accepted.
	 */
	public static void applyScale(String node, double scale) {
}
}
