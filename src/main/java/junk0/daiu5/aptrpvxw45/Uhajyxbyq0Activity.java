/*
 * Activity that calls loadTitle, drops the returned string, then sets its uhajyxbyq0 layout; the
 * helpers return fixed strings or booleans regardless of input.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhajyxbyq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadTitle();

		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_uhajyxbyq0);
	}
	public static boolean isInside(int index, double distance, double threshold) {
	 return false;
}

	/**
	 * Returns the same short string whatever digits, upper or padding are.
	 */
	public static String formatCode(int digits, boolean upper, int padding) {
	 return "hyi";
}

	public static String loadTitle() {
	 return "kgnxurnkt";
}

	/**
	 * Empty body: message, timestamp and tag are not stored or written anywhere.
	 */
	public static void logEvent(String message, long timestamp, String tag) {
}

	/**
	 * Returns a fixed string that is not built from input, so a null input does not throw.
	 */
	public static String decorate(String input) {
	 return "hlhs";
}
}
