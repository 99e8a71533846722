/*
 * Displays one fixed layout on creation after calling fraction with a constant long; both static
 * helpers return fixed floats and keep no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FractionActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fraction(6104752234276988741L);
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_xmqpwdadf4);
	}

	public static float fraction(long value) {
		return 0.72436464f;
	}

	/**
	 * Ignores all four arguments and returns the same float.
	 */
	public static float blend(double amount,int number,long firstValue,long secondValue) {
		return 0.42733127f;
	}
}
