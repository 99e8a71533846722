/*
 * Brings up one layout after calling checkReady, whose false result onCreate does not check. The
 * other static helpers return fixed values or do nothing, independent of their arguments.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udkwhybp1Activity extends Activity {

	public static float toRatio(double value) {
		return 0.4533255f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady();
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_udkwhybp1);
	}

	/**
	 * No body; calling it leaves no state behind.
	 */
	public static void updateState(int state, long time, float progress, double value) {
	}

	/**
	 * Returns false for every id and both flags; fallback is not read.
	 */
	public static boolean isEnabled(int id, boolean flag, boolean fallback) {
		return false;
	}

	public static boolean checkReady() {
		return false;
	}

}
