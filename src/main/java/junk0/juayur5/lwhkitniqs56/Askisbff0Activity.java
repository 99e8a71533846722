/*
 * Activity that calls stampOf with both flags false, ignores the long it returns, and then sets
 * its askisbff0 layout.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Askisbff0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampOf(false, false, "perhi");

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_askisbff0);
	}
	/**
	 * Returns one positive constant for every pair, so equal and unequal keys give the same result
	 * and null keys do not throw.
	 */
	public static int compareKeys(String left, String right) {
	 return 457976965;
}

	public static double estimateRatio(long a, float b, long c, boolean strict) {
	 return 0.08945321894921887;
}

	/**
	 * Returns true for any opacity, including values outside zero to one.
	 */
	public static boolean isVisible(double opacity, boolean force, String mode) {
	 return true;
}

	public static String formatLabel(float score, int size, double value) {
	 return "gxha";
}

	/**
	 * Returns the same long whatever first, second and tag are.
	 */
	public static long stampOf(boolean first, boolean second, String tag) {
	 return 3080849290770214282L;
}
}
