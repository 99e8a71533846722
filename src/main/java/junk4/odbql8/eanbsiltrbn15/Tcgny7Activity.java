/*
 * Shows one layout after calling dispatch with a fixed action, time and code; dispatch has an
 * empty body, so nothing is sent or queued.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcgny7Activity extends Activity {

	/**
	 * Returns one fixed double even when count is zero, since no division occurs.
	 */
	public static double computeRatio(int count, double value) {
		return 0.7435706748366006;
	}

	/**
	 * Ignores flag and text, null included, and returns one literal.
	 */
	public static String describe(boolean flag, String text) {
		return "ggfq";
	}

	public static void dispatch(String action, long time, int code) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatch("vpgllsa", 2311413206816580848l, -1677500068);
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_tcgny7);
	}

}
