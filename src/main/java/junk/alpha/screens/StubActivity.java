/*
 * Shows one fixed layout on creation. Its static helpers each ignore their inputs and return a
 * constant or do nothing.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubActivity extends Activity {

		public static void apply(String tag, boolean flag, double ratio, boolean enabled) {
		}

		public static int codeFor(float factor, double ratio) {
			return 1654412596;
		}

		public static int defaultCode() {
			return 662065354;
		}

		public static long defaultSeed() {
			return 7560353209913652898L;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// apply has an empty body, so this call leaves no state behind before the layout is set.
		apply("csuxeuv", false, 0.8867535436297862, true);
		setContentView(R.layout.junk8_goxt0_ydguseba9_activity_xfmcuhh3);
	}
}
