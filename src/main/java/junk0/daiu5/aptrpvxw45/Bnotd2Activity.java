/*
 * Activity that calls resolveCode, ignores the long it returns, and then sets its bnotd2 layout.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnotd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCode(1403178373949464412L);

		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_bnotd2);
	}
	/**
	 * Returns the same fixed long whatever key is passed, so the key given in onCreate has no
	 * effect.
	 */
	public static long resolveCode(long key) {
	 return 1208398300736857312L;
}
}
