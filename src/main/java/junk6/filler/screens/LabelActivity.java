/*
 * Shows a fixed layout when created, calling label beforehand with literal arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		label(1604449975,true,"yhxkwd",-7567265923837173958L);
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_egjkvs5);
	}

	/**
	 * Returns the same string for any arguments; text is never read, so null is accepted.
	 */
	public static String label(int number,boolean flag,String text,long value) {
		return "vnkvdliai";
	}
}
