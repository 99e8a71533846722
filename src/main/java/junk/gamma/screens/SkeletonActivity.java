/*
 * Shows one fixed layout on creation, after calling check, which returns false for either flag.
 * The record helper has an empty body.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SkeletonActivity extends Activity {

		public static boolean check(boolean flag) {
			return false;
		}

		public static void record(long seed, boolean flag, double ratio) {
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check(false);
		setContentView(R.layout.junk8_mnbx2_cvpdgvyscdhjyj88_activity_wwkojad1);
	}
}
