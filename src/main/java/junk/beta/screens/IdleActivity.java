/*
 * Sets one fixed layout as content on creation, after calling reset, whose body is empty.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IdleActivity extends Activity {

		/**
		 * Returns true for every index, name and ratio, including a null name, since none of them
		 * is read.
		 */
		public static boolean accepts(int index, String name, double ratio) {
			return true;
		}

		public static float defaultFactor() {
			return 0.22411126F;
		}

		public static double defaultRatio() {
			return 0.9281705572986029;
		}

		public static void reset() {
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_hsahsvvh1);
	}
}
