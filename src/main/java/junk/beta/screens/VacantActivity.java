/*
 * Displays one fixed layout on creation, then calls factorFor, which returns the same float for
 * any range, weight and tag; that value is not kept.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VacantActivity extends Activity {

		public static float factorFor(int start, int end, float weight, String tag) {
			return 0.7797055F;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_todun7);
		factorFor(1424387355, -522863766, 0.21588755F, "nmaxkru");
	}
}
