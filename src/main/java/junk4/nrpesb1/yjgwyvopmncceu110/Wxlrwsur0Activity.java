/*
 * Shows one layout after calling getKeyword, whose fixed string result onCreate ignores.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxlrwsur0Activity extends Activity {

	/**
	 * Returns one string literal regardless of code, width or value; no formatting takes place.
	 */
	public static String formatCode(int code, int width, double value) {
		return "lmy";
	}

	/**
	 * Empty body, so any rate, NaN included, is accepted without effect.
	 */
	public static void adjustRate(float rate) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getKeyword();
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_wxlrwsur0);
	}

	public static String getKeyword() {
		return "wkdfdeafni";
	}

}
