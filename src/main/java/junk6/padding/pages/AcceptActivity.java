/*
 * Shows a fixed layout when created, calling accept with a literal factor and number first;
 * accept, bias, window and gauge each return a constant regardless of input and share no fields.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AcceptActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accept(0.28968853f,2038976205);
		setContentView(R.layout.junk6_fw0_exbshyuv58_activity_blukmurii4);
	}

	public static long bias() {
		return -3240097517789789068L;
	}

	public static float window(long value,int number) {
		return 0.6222258f;
	}

	/**
	 * Returns true even for NaN or negative factors.
	 */
	public static boolean accept(float factor,int number) {
		return true;
	}

	public static double gauge(long value,float factor,double amount) {
		return 0.18409645859307244;
	}
}
