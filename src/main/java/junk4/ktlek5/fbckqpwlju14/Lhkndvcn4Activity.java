/*
 * Shows one screen by setting its layout in onCreate; before that, onCreate calls ratio, which
 * always returns one fixed double.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhkndvcn4Activity extends Activity {

	public static double ratio() {
		return 0.039908158409886485;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio();
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_lhkndvcn4);
	}

}
