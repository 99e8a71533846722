/*
 * Shows one fixed layout when the activity starts, calling choose with literal arguments first;
 * choose, reset and apply change no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChooseActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		choose(2082857817,false);
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_ekocyqfu6);
	}

	public static void reset() {

	}

	public static void apply(double amount) {

	}

	/**
	 * Returns false whatever number and flag are passed.
	 */
	public static boolean choose(int number,boolean flag) {
		return false;
	}
}
