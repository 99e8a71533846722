/*
 * Shows one layout after calling scoreOf with a fixed index, label, value and count and dropping
 * its float. All three helpers return constants.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgbrvm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOf(-477915019, "evl", 0.4477097557880513, 2067305461);
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_pgbrvm0);
	}

	public static float scoreOf(int index, String label, double value, int count) {
		return 0.5676833f;
	}

	/**
	 * Does not combine first and second; the result is one fixed float.
	 */
	public static float mixLevel(double first, double second) {
		return 0.51753515f;
	}

	/**
	 * Takes no input and returns the same float on every call.
	 */
	public static float getBias() {
		return 0.21373945f;
	}

}
