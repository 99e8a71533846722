/*
 * Activity that calls rankOf before setting its alqbxclx7 layout; each of its three static helpers
 * returns a fixed float or double.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alqbxclx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankOf(0.5416564778454901, -2065754389, "xqnhnr", -8673346217253109014L);

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_alqbxclx7);
	}
	public static float scoreOf(float base, int streak, String tag) {
	 return 0.7189726F;
}

	public static double weightOf(float score) {
	 return 0.8669212762239646;
}

	/**
	 * Returns the same float for any x, y, key and seed; onCreate passes a negative y and seed and
	 * discards the result.
	 */
	public static float rankOf(double x, int y, String key, long seed) {
	 return 0.080143094F;
}
}
