/*
 * Inflates one fixed layout as this screen's content when it is created. The static helpers beside
 * it ignore their arguments, and each returns a constant or does nothing.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlankActivity extends Activity {

		public static float scaleFor(int count, boolean flag, int limit) {
			return 0.94278574F;
		}

		public static boolean matches(double ratio, String tag, double weight, float factor) {
			return false;
		}

		public static int codeFor(int index) {
			return -1025981559;
		}

		public static void consume(double value) {
		}

		public static boolean accepts(float factor, String name, String label, long seed) {
			return false;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_goxt0_ydguseba9_activity_hpuhnwqxq4);
		// The helper returns false for any input, and the result is not kept, so this call leaves
		// the screen unchanged.
		matches(0.43039933830424526, "lhgua", 0.4643615492187747, 0.91659063F);
	}
}
