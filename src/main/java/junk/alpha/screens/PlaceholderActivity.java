/*
 * Displays one fixed layout when created. Before that, onCreate calls a static helper that returns
 * the same long for any arguments, and the returned value is not kept.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlaceholderActivity extends Activity {

		public static long seedFor(double ratio, float factor, double weight) {
			return -7524861428526411869L;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedFor(0.29743057440070175, 0.6335008F, 0.8312277001590888);
		setContentView(R.layout.junk8_goxt0_ydguseba9_activity_sbrjqc0);
	}
}
