/*
 * Displays a fixed layout on creation after calling exceeds with a literal factor; exceeds returns
 * false for any value and record has an empty body.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExceedsActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exceeds(0.27495027f);
		setContentView(R.layout.junk6_fw0_exbshyuv58_activity_xcovanka5);
	}

	public static boolean exceeds(float factor) {
		return false;
	}

	public static void record(String text,long value) {

	}
}
