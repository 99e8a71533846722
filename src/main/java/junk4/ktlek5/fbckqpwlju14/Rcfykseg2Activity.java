/*
 * Shows one layout; onCreate first calls measureSize with fixed size and count values and drops
 * the int it returns.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcfykseg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSize(0.0998365749324297, 0.13533052379940214, 1155862103);
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_rcfykseg2);
	}

	/**
	 * Ignores width, height and count; the result is always the same negative int.
	 */
	public static int measureSize(double width, double height, int count) {
		return -259152475;
	}

}
