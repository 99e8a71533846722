/*
 * Displays one layout; onCreate calls calcMetric with two fixed longs and a label and discards the
 * double.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xngps4Activity extends Activity {

	/**
	 * Any long, negative or not, maps to one fixed float.
	 */
	public static float toScore(long value) {
		return 0.9950403f;
	}

	/**
	 * Returns the same double even though start is greater than end in the call from onCreate.
	 */
	public static double calcMetric(long start, long end, String label) {
		return 0.5428907229474144;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcMetric(-710616151955416830l, -8819317857676165412l, "yyial");
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_xngps4);
	}

}
