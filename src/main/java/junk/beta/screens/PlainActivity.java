/*
 * Displays one fixed layout on creation. Both static helpers return constants regardless of
 * arguments, and the value from defaultCode, called afterwards, is dropped.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlainActivity extends Activity {

		public static int defaultCode() {
			return 1779861384;
		}

		public static float factorFor(boolean flag, String name, int index) {
			return 0.540507F;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_odqok2);
		defaultCode();
	}
}
