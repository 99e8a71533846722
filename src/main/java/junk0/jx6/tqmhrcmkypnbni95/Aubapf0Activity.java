/*
 * Activity that calls isAccepted with a fixed double, ignores the result, then sets its aubapf0
 * layout.
 */
package junk0.jx6.tqmhrcmkypnbni95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aubapf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAccepted(0.18688196010303704);

		setContentView(R.layout.junk0_jx6_tqmhrcmkypnbni95_activity_aubapf0);
	}
	/**
	 * Empty body; none of note, title or body is logged.
	 */
	public static void logNote(String note, String title, String body) {
	}

	/**
	 * Returns true for every value, including NaN.
	 */
	public static boolean isAccepted(double value) {
	 return true;
}

	/**
	 * Returns one fixed string whatever note and score are.
	 */
	public static String feedbackText(String note, float score) {
	 return "wwnorlvued";
}
}
