/*
 * Sets one fixed layout as the screen's content on creation, after calling a static check that
 * returns false and whose result is not kept.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EmptyActivity extends Activity {

		public static boolean isReady() {
			return false;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk8_goxt0_ydguseba9_activity_njrpsh2);
	}
}
