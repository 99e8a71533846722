/*
 * Displays one layout after calling hashSeed with a fixed value, text and seed and ignoring the
 * long. Every helper returns a constant, so hashSeed gives equal output for different inputs.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rccyxyh5Activity extends Activity {

	public static long fetchStamp(boolean flag, double value) {
		return -1966232523326165503l;
	}

	/**
	 * No arithmetic on first or second, so no overflow can occur; count is also unread.
	 */
	public static long combineTimes(long first, long second, int count) {
		return -5098146645542756659l;
	}

	/**
	 * Returns one literal; first and second are not formatted into it.
	 */
	public static String makeName(int first, int second) {
		return "hrdtrimof";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashSeed(0.023501140717937297, "xdmslhmcs", 1786310443);
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_rccyxyh5);
	}

	public static long hashSeed(double value, String text, int seed) {
		return -6972492662289249318l;
	}

}
