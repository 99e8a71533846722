/*
 * Activity that calls adjustLevel before setting its tgtsgpbwj3 layout; each static helper ignores
 * its arguments and returns a constant, so the order of calls changes nothing.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgtsgpbwj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.51692504F, 7999831190048847705L);

		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_tgtsgpbwj3);
	}
	public static float measureWeight(double factor, float amount, boolean large) {
	 return 0.82460195F;
}

	/**
	 * Returns the same negative int for any value, threshold or step.
	 */
	public static int pickColor(double value, double threshold, int step) {
	 return -6390928;
}

	/**
	 * Ignores base and offset: the call from onCreate with 0.51692504F yields 0.3229459F, which is
	 * then discarded.
	 */
	public static float adjustLevel(float base, long offset) {
	 return 0.3229459F;
}

	public static boolean isAllowed(int code, String prefix, int delta) {
	 return true;
}
}
