/*
 * Displays a fixed layout when created, calling offset with two literal flags first; offset,
 * weight and enabled each return one constant and share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset(false,true);
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_tcwlt1);
	}

	public static long offset(boolean first,boolean second) {
		return 3330290133194662561L;
	}

	/**
	 * The two strings are never read, so null values are accepted.
	 */
	public static double weight(double amount,String firstText,String secondText) {
		return 0.17768435715640607;
	}

	public static boolean enabled() {
		return true;
	}
}
