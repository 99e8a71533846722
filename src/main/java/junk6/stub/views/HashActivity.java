/*
 * Sets a fixed layout on creation and then calls hashOf on two literal strings.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fxwdw8_oncyt62_activity_kememiv1);
		hashOf("drw","soylrkr");
	}

	/**
	 * Returns the same long for any pair of strings, null included, since neither input is read.
	 */
	public static long hashOf(String firstText,String secondText) {
		return -7204974805264380877L;
	}
}
