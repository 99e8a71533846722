/*
 * Shows a fixed layout on creation, calling pulse first with literal arguments; pulse has an empty
 * body and the remaining helpers return constants, so no call changes what is displayed.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PulseActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pulse(-3360712241445510324L,0.042223513f,-472256847,true);
		setContentView(R.layout.junk6_fw0_exbshyuv58_activity_qsyxnrk1);
	}

	public static String title() {
		return "ntmdbrc";
	}

	public static void pulse(long value,float factor,int number,boolean flag) {

	}

	public static boolean matches(int number,boolean flag) {
		return false;
	}

	public static String category() {
		return "tkwr";
	}

	/**
	 * Returns false for any factor, NaN included.
	 */
	public static boolean passes(float factor) {
		return false;
	}
}
