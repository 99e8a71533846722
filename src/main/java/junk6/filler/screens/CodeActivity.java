/*
 * Displays a single fixed layout on creation, calling code first; code returns the same int every
 * time and reads or writes no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		code();
		setContentView(R.layout.junk6_fq3_rfcrfbebraswee7_activity_deauxdc3);
	}

	public static int code() {
		return 635552760;
	}
}
