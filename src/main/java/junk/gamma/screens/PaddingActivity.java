/*
 * Displays one fixed layout on creation. Each static helper returns a constant whatever its
 * arguments, and onCreate calls only codeFor.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PaddingActivity extends Activity {

		public static int codeFor(boolean flag, float factor, int index) {
			return 324249623;
		}

		public static int offsetFor(boolean flag, float factor, int index, float weight) {
			return -1886255312;
		}

		public static long shift(long seed, double x, double y) {
			return 3798030644882667519L;
		}

		public static double defaultRatio() {
			return 0.11183284487990586;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned code is the same for any flag, factor and index and is not kept, so the
		// layout set next is unaffected.
		codeFor(true, 0.75063765F, -1977389691);
		setContentView(R.layout.junk8_mnbx2_cvpdgvyscdhjyj88_activity_yjdkjt3);
	}
}
