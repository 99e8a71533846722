/*
 * Sets one fixed layout as content when created, after calling defaultRatio, which returns a
 * constant double that onCreate does not keep.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReserveActivity extends Activity {

		public static double defaultRatio() {
			return 0.08354364894163979;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultRatio();
		setContentView(R.layout.junk8_mnbx2_cvpdgvyscdhjyj88_activity_xpukvvjo5);
	}
}
