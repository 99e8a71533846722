/*
 * Activity that calls isReady, ignores the result, then sets its fjeeexbb6 layout; each static
 * helper returns a fixed value, and onCreate calls none of the others.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjeeexbb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();

		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_fjeeexbb6);
	}
	/**
	 * Returns true for every value and limit, including zero or negative limits.
	 */
	public static boolean checkRange(int value, int limit) {
	 return true;
}

	public static boolean isValid(float score) {
	 return true;
}

	public static long keyFor(double value) {
	 return 7922685490875232799L;
}

	/**
	 * Always returns false, while isReady always returns true.
	 */
	public static boolean isEnabled() {
	 return false;
}

	public static boolean isReady() {
	 return true;
}
}
