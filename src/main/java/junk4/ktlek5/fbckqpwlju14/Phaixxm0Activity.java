/*
 * Displays one layout; onCreate first calls applyOffsets with two fixed coordinates.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phaixxm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyOffsets has an empty body, so nothing changes before the view is set.
		applyOffsets(0.6933481302026924, 0.11051370640119551);
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_phaixxm0);
	}

	/**
	 * Returns a constant float; the value argument has no effect.
	 */
	public static float scaleValue(float value) {
		return 0.2826944f;
	}

	public static void applyOffsets(double x, double y) {
	}

}
