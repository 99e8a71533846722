/*
 * Sets one fixed layout as content on creation and calls nothing else. Its static shift returns
 * one constant for any seed and offset.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutOnlyActivity extends Activity {

		public static long shift(long seed, int offset) {
			return -1970695561485772199L;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_mnbx2_cvpdgvyscdhjyj88_activity_focoiy4);
	}
}
