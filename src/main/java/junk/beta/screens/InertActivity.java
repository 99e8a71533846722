/*
 * Shows one fixed layout when created, then calls defaultFactor, which returns a constant that is
 * not kept.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InertActivity extends Activity {

		public static float defaultFactor() {
			return 0.86431926F;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_satnob0);
		defaultFactor();
	}
}
