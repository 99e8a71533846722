/*
 * Displays one layout; onCreate calls hashMix with a fixed value, seed and salt and discards the
 * int. None of the helpers reads its arguments, so each yields one constant.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhhlt4Activity extends Activity {

	/**
	 * readWeight and readScore take the same parameters but return different fixed floats; neither
	 * looks up key.
	 */
	public static float readWeight(boolean flag, String key) {
		return 0.6660307f;
	}

	public static float readScore(boolean flag, String key) {
		return 0.3918746f;
	}

	public static int hashMix(double value, int seed, long salt) {
		return -1905475476;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashMix(0.7037474132161105, -460623780, 3542319757831562293l);
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_hhhlt4);
	}

}
