/*
 * Shows a fixed layout on creation after calling prepare, which has an empty body; the other
 * helpers return constant values and none of them keeps state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_ojvsrrxa2);
	}

	public static float scale() {
		return 0.42162043f;
	}

	/**
	 * Returns false whatever number, value and amount are given.
	 */
	public static boolean test(int number,long value,double amount) {
		return false;
	}

	public static void prepare() {

	}

	public static long stamp() {
		return 7457661034019017778L;
	}
}
