/*
 * Displays one layout; onCreate first passes a fixed id, coordinates and label to configure, whose
 * empty body keeps no settings.
 */
package junk4.nrpesb1.yjgwyvopmncceu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmylvi6Activity extends Activity {

	/**
	 * Returns the same string literal on every call.
	 */
	public static String getLabel() {
		return "oobk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(739044337546795728l, 0.3028491523411724, 0.165118413504455, "pcvoucmkcn");
		setContentView(R.layout.junk4_nrpesb1_yjgwyvopmncceu110_activity_vmylvi6);
	}

	public static void configure(long id, double x, double y, String label) {
	}

	/**
	 * Returns one fixed double for any amount, zero or negative included.
	 */
	public static double scaleAmount(int amount) {
		return 0.6371167716175058;
	}

}
