/*
 * Activity that calls buildKey with a fixed id and salt, discards the result, then sets its
 * ujsilnopn5 layout.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujsilnopn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("gnfvbfdr", 6517778848156591765L);

		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_ujsilnopn5);
	}
	/**
	 * Returns true for any label, weight and start, a null label included.
	 */
	public static boolean checkEntry(String label, float minWeight, long start) {
	 return true;
}

	/**
	 * The returned string does not depend on id or salt, so every call yields the same value.
	 */
	public static String buildKey(String id, long salt) {
	 return "snrmwnvs";
}

	public static int countItems(double rate, long total, long target) {
	 return 408720117;
}

	/**
	 * Returns a constant positive int; no arithmetic is done on the arguments, so none can
	 * overflow.
	 */
	public static int sumTotal(boolean accumulate, int value, boolean multiply) {
	 return 2057920247;
}
}
