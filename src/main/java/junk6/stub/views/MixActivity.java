/*
 * Displays a fixed layout on creation after calling mix with literal arguments; mix, bump, delay
 * and span each return a constant regardless of their inputs and share no state, so none affects
 * the screen.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mix(0.7101164407856503,0.27400136f,-131034719,0.62582284f);
		setContentView(R.layout.junk6_fxwdw8_oncyt62_activity_mgwlpc5);
	}

	public static long mix(double amount,float firstFactor,int number,float secondFactor) {
		return -97105894465427497L;
	}

	public static float bump(double amount,int number,long value) {
		return 0.7269971f;
	}

	public static double delay(boolean flag,long value) {
		return 0.8678377814744476;
	}

	/**
	 * Returns the same long for any three amounts.
	 */
	public static long span(double firstAmount,double secondAmount,double thirdAmount) {
		return 3564725304945042244L;
	}
}
