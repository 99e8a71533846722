/*
 * Displays one fixed layout on creation, then calls record, whose body is empty. The other static
 * helpers likewise ignore their arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerActivity extends Activity {

		public static void record(int count, long seed, double ratio, double weight) {
		}

		/**
		 * Returns the same float for any inputs and step count.
		 */
		public static float blend(float first, float second, int steps) {
			return 0.07855719F;
		}

		public static void consume(float value) {
		}

		public static void reset() {
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_gnnopo4);
		record(-1359940945, 2685240956395377950L, 0.9695486466715997, 0.45836660629583903);
	}
}
