/*
 * Activity that calls shareId before setting its aeicfvpx3 layout; the helpers return constants or
 * do nothing and share no state.
 */
package junk0.jx6.tqmhrcmkypnbni95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeicfvpx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareId();

		setContentView(R.layout.junk0_jx6_tqmhrcmkypnbni95_activity_aeicfvpx3);
	}
	/**
	 * Returns the same negative long on every call.
	 */
	public static long shareId() {
	 return -3051598105249962456L;
}

	/**
	 * Empty body.
	 */
	public static void openSheet() {
	}

	/**
	 * Returns a fixed string even when light and dark are both true.
	 */
	public static String labelFor(boolean light, boolean dark, String prefix) {
	 return "mowuph";
}

	/**
	 * Ignores factor, accept and seed and returns one fixed double.
	 */
	public static double shareScore(double factor, boolean accept, long seed) {
	 return 0.9294412428537194;
}
}
