/*
 * Activity that only sets its qyuaqf4 layout; onCreate calls neither static helper.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyuaqf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_qyuaqf4);
	}
	/**
	 * Returns false even when connected and active are both true.
	 */
	public static boolean isReachable(boolean connected, boolean active, float signal) {
	 return false;
}

	/**
	 * Returns the same string for any lat, lng and coarse.
	 */
	public static String routeName(double lat, double lng, boolean coarse) {
	 return "erhhaxrar";
}
}
