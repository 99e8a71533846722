/*
 * Shows one layout after onCreate calls prepare with a fixed seed, factor and flag and discards
 * the int it returns. Each static helper returns a hard-coded constant without reading its
 * parameters.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhqiv6Activity extends Activity {

	/**
	 * Returns the same int whatever seed, factor and enabled hold, so onCreate gets nothing that
	 * depends on its arguments.
	 */
	public static int prepare(long seed, float factor, boolean enabled) {
		return -1707020812;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare(207517171655963436l, 0.46075875f, false);
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_mhqiv6);
	}

	/**
	 * Neither scaleFactor nor weight is called by onCreate, and each returns one fixed double for
	 * any arguments.
	 */
	public static double scaleFactor(boolean first, boolean second) {
		return 0.6430643090785992;
	}

	public static double weight(long start, int count, long end) {
		return 0.19887333769122495;
	}

}
