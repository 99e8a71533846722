/*
 * Sets its layout in onCreate and does nothing else; onCreate does not call estimateGain, which
 * returns a fixed float for any input.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjuyxcv1Activity extends Activity {

	public static float estimateGain(float gain, double input, String label, double output) {
		return 0.5109521f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_kjuyxcv1);
	}

}
