/*
 * Shows one fixed layout when created. Its static helpers either have empty bodies or return a
 * constant long for any input.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BareActivity extends Activity {

		public static void record(int index, long seed, float factor) {
		}

		public static long seedFor(boolean flag) {
			return -3281538031484142904L;
		}

		public static void apply(float factor, boolean flag, String tag) {
		}

		public static long defaultSeed() {
			return 4875949540723320011L;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The constant from defaultSeed is not stored, so the call does not affect the layout.
		defaultSeed();
		setContentView(R.layout.junk8_mnbx2_cvpdgvyscdhjyj88_activity_ygeqmq2);
	}
}
