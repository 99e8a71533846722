/*
 * Activity that calls offsetBy, drops its float result, then sets its cnhxsqojr6 layout; the other
 * helpers return constants or do nothing.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnhxsqojr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetBy(0.6077355F, -1368611099);

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_cnhxsqojr6);
	}
	/**
	 * Returns a fixed negative long; width, mode, min and max are not read, so min greater than
	 * max is accepted.
	 */
	public static long measureSpan(int width, String mode, float min, float max) {
	 return -326239653682866567L;
}

	/**
	 * Empty body; text is never shown or stored.
	 */
	public static void showCaption(String text) {
	}

	public static double scaleFactor(float source) {
	 return 0.2690210476760351;
}

	/**
	 * Returns the same float for any src and payload.
	 */
	public static float offsetBy(float src, int payload) {
	 return 0.69047433F;
}
}
