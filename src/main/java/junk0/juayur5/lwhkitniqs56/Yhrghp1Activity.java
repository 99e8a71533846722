/*
 * Activity that calls previewScale, discards the double, then sets its yhrghp1 layout.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhrghp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		previewScale(0.5404643898345236, 0.03321284F);

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_yhrghp1);
	}
	/**
	 * Returns the same double for any factor and amount; neither argument is read.
	 */
	public static double previewScale(double factor, float amount) {
	 return 0.6414954008905289;
}

	/**
	 * Returns one constant whether large is true or false.
	 */
	public static double ratioFor(boolean large) {
	 return 0.26938087649036435;
}
}
