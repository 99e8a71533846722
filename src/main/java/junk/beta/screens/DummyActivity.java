/*
 * Shows one fixed layout when created; each static helper returns a constant regardless of input.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DummyActivity extends Activity {

		public static boolean check(boolean flag) {
			return false;
		}

		public static int codeFor(boolean flag) {
			return -1031147923;
		}

		public static double ratioFor(float factor) {
			return 0.34814202729358135;
		}

		public static String labelFor(double x, double y, double z, long seed) {
			return "lrlsb";
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned code is the same for either flag and is not stored.
		codeFor(true);
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_laxdf6);
	}
}
