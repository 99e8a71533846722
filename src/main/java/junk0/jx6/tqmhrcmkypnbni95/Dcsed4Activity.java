/*
 * Activity that calls startTimer, which does nothing, then sets its dcsed4 layout; no timer state
 * is held, so resetTimer and elapsedRatio have nothing to act on.
 */
package junk0.jx6.tqmhrcmkypnbni95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcsed4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startTimer(0.6497057032048487, "sqvoy", 7631327570441054911L);

		setContentView(R.layout.junk0_jx6_tqmhrcmkypnbni95_activity_dcsed4);
	}
	/**
	 * Returns a fixed float for any span, restart, ticks and invert.
	 */
	public static float tickRate(double span, boolean restart, int ticks, boolean invert) {
	 return 0.113058805F;
}

	/**
	 * Empty body; seconds, note and token are not kept.
	 */
	public static void startTimer(double seconds, String note, long token) {
}

	public static void resetTimer() {
	}

	/**
	 * Returns the same double whether or not startTimer or resetTimer ran before.
	 */
	public static double elapsedRatio() {
	 return 0.8544247288472829;
}
}
