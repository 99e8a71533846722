/*
 * Only sets a fixed layout on creation; the static show method has an empty body and onCreate does
 * not call it.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShowActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fxwdw8_oncyt62_activity_diedr4);
	}

	public static void show(String text) {

	}
}
