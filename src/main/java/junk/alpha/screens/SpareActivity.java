/*
 * Shows one fixed layout on creation, then calls a static helper that returns the same string for
 * any seed and flag; the string is not kept.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpareActivity extends Activity {

		public static String labelFor(long seed, boolean flag) {
			return "tpuvu";
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_goxt0_ydguseba9_activity_xfqvfbl1);
		labelFor(-5754871122736764096L, true);
	}
}
