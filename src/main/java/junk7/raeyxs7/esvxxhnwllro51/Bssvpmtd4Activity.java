/*
 * Shows one fixed layout when the activity starts, after first calling a static helper whose
 * result is not kept. The static methods ignore their arguments and return constants or do
 * nothing.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bssvpmtd4Activity extends Activity {
	public static int computeCode(long value, double amount){return -1211664481;}
	public static double scaleValue(long value, int count, float weight, String label){return 0.01913466427423105;}
	public static void applyOffset(float v){}
	public static float readFactor(float value, String label){return 0.08409256F;}
	public static int readLimit(){return 1478154943;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the base onCreate to run before the activity sets up its own views.
		super.onCreate(savedInstanceState);
		Bssvpmtd4Activity.computeCode(-820384267883237044L, 0.5521359001003925);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_bssvpmtd4);
	}
}
