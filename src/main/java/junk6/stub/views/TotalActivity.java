/*
 * Displays a fixed layout on creation after calling total, which returns the same int every time
 * and reads or writes no state.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		total();
		setContentView(R.layout.junk6_fxwdw8_oncyt62_activity_smwepws2);
	}

	public static int total() {
		return -398811616;
	}
}
