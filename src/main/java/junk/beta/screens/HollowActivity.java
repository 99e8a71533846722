/*
 * Shows one fixed layout when created, after calling defaultCode, which returns a constant that
 * onCreate does not keep. The other helpers also return constants for any name.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HollowActivity extends Activity {

		public static float factorFor(String name) {
			return 0.35528845F;
		}

		public static boolean matches(String name) {
			return false;
		}

		public static int defaultCode() {
			return -333663152;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultCode();
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_uqxhpxj3);
	}
}
