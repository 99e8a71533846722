/*
 * Shows one fixed layout when created; the static helpers return fixed values for any inputs.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShellActivity extends Activity {

		public static String labelFor(int index, boolean flag, float factor, String prefix) {
			return "phxdu";
		}

		public static int codeFor(int index, long seed, String tag) {
			return -1697297966;
		}

		public static double defaultRatio() {
			return 0.49066936389191373;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// codeFor ignores all three arguments, and its fixed result is not stored.
		codeFor(-1030934870, -370244218296507323L, "vvgjvf");
		setContentView(R.layout.junk8_kuvlf5_gdbtrmvvh46_activity_vdefmkgdn5);
	}
}
