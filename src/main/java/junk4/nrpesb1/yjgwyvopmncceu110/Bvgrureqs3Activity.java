/*
 * Shows one layout after asking isExpired about a fixed time and ignoring the answer. Each static
 * helper returns a fixed value, so isExpired and hasKey report false for any input.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvgrureqs3Activity extends Activity {

	public static long pickToken(float weight, boolean flag, String text, int index) {
		return -1124894479990403780l;
	}

	public static double sampleRate() {
		return 0.13559453661487586;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-5391845852077114171l);
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_bvgrureqs3);
	}

	public static boolean isExpired(long time) {
		return false;
	}

	/**
	 * Key is never read, so null or empty keys also give false.
	 */
	public static boolean hasKey(String key) {
		return false;
	}

}
