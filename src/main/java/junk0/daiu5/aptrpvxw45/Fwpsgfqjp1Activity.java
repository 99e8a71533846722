/*
 * Activity that inflates its fwpsgfqjp1 layout first and then calls readRatio, dropping its
 * result.
 */
package junk0.daiu5.aptrpvxw45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwpsgfqjp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_daiu5_aptrpvxw45_activity_fwpsgfqjp1);
		readRatio();
	}
	/**
	 * Returns the same double between zero and one on every call.
	 */
	public static double readRatio() {
	 return 0.19144008609570995;
}
}
