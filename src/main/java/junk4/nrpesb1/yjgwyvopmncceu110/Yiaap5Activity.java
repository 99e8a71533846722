/*
 * Displays one layout after calling applySettings with two true flags and a fixed seed; that
 * method's empty body stores nothing.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiaap5Activity extends Activity {

	/**
	 * Returns the same int for any flags, weight or seed, so no index range applies.
	 */
	public static int selectIndex(boolean first, float weight, boolean second, long seed) {
		return 110004517;
	}

	public static void applySettings(boolean first, boolean second, long seed) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(true, true, -7250011006500978571l);
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_yiaap5);
	}

}
