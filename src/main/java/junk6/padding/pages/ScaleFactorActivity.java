/*
 * Displays a fixed layout when created after calling scaleFactor, which returns the same float
 * each time.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor();
		setContentView(R.layout.junk6_fw0_exbshyuv58_activity_ylbaubvbn2);
	}

	/**
	 * Returns true whatever factors, flag and number are passed.
	 */
	public static boolean isValid(float firstFactor,boolean flag,int number,float secondFactor) {
		return true;
	}

	public static float scaleFactor() {
		return 0.15172786f;
	}
}
