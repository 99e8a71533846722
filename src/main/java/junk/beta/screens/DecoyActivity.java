/*
 * Sets one fixed layout as content on creation. The static helpers ignore their parameters and
 * return constants, and onCreate calls only factorFor and drops its result.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DecoyActivity extends Activity {

		public static float factorFor(boolean flag, int start, int end, double ratio) {
			return 0.5470943F;
		}

		/**
		 * Returns the same long for any seed and offset.
		 */
		public static long shift(long seed, int offset) {
			return 1322617235798160151L;
		}

		public static boolean isValid(int index) {
			return false;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		factorFor(true, -208555594, 561958010, 0.03901815106127615);
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_ohrrde8);
	}
}
