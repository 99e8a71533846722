/*
 * Shows one layout after calling weighValue with a fixed label, value and time and dropping the
 * float. The static helpers return constants, so results never depend on arguments.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngvkx2Activity extends Activity {

	/**
	 * Returns false for any range, including one where start exceeds end or low exceeds high.
	 */
	public static boolean checkLimit(long start, double low, long end, double high) {
		return false;
	}

	public static double computeDrift(double value, int steps, boolean reverse) {
		return 0.7988413346843316;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue("vqhsk", 0.31893261617572677, -4594401856975765258l);
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_ngvkx2);
	}

	public static float weighValue(String label, double value, long time) {
		return 0.1546086f;
	}

	/**
	 * Returns the same int whether flag is true or false.
	 */
	public static int countSteps(boolean flag) {
		return 1605497016;
	}

}
