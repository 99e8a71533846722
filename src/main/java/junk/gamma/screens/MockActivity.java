/*
 * Shows one fixed layout when created, after calling consume, whose body is empty. The other
 * static helpers return constants for any input, whatever the seed, ratio, weight or step count.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MockActivity extends Activity {

		public static float factorFor(long seed, double ratio) {
			return 0.51623094F;
		}

		public static void consume(String tag) {
		}

		public static float blend(double first, float weight, double second, int steps) {
			return 0.19408447F;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		consume("mepho");
		setContentView(R.layout.junk8_mnbx2_cvpdgvyscdhjyj88_activity_pvjyclsku0);
	}
}
