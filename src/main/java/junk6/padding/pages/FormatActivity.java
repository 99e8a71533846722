/*
 * Sets a fixed layout on creation and then calls format, whose constant result does not depend on
 * its arguments; the other helpers likewise return fixed values or do nothing, and none keeps
 * state.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fw0_exbshyuv58_activity_ebcxggggr0);
		format(0.5075181656275936,"txwskpclpn");
	}

	public static String format(double amount,String text) {
		return "auckvn";
	}

	public static int level() {
		return -1929162395;
	}

	public static void log(double amount,int number) {

	}

	/**
	 * Returns the same int for any factors, text and number.
	 */
	public static int compute(float firstFactor,float secondFactor,String text,int number) {
		return -1646317192;
	}

	public static String alias() {
		return "bixk";
	}
}
