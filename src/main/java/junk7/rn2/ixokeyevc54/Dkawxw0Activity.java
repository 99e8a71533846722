/*
 * Reads a constant level, discarding it, then inflates the activity's single layout.
 */
package junk7.rn2.ixokeyevc54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkawxw0Activity extends Activity {
	/**
	 * Returns the same int on every call.
	 */
	public static int readLevel(){return -1961892403;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dkawxw0Activity.readLevel();
		setContentView(R.layout.junk7_rn2_ixokeyevc54_activity_dkawxw0);
	}
}
