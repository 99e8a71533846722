/*
 * Sets a fixed layout on creation and only then calls measure, which keeps no state, so the order
 * of the two calls has no visible effect. The other helpers return constants or, like touch, do
 * nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_ydtupitjv7);
		measure(882573984,"emgtd");
	}

	public static void touch(long value,boolean flag) {

	}

	public static long seed(boolean flag,float factor) {
		return -8350544193182222286L;
	}

	public static String describe(boolean flag,int number) {
		return "rroqnblwf";
	}

	/**
	 * Returns true for any amount and text, including null text.
	 */
	public static boolean validate(double amount,String text) {
		return true;
	}

	public static double measure(int number,String text) {
		return 0.8710568057623901;
	}
}
