/*
 * Calls buildLabel and then sets a fixed layout in onCreate; the static helpers return constants
 * regardless of input, and applyOptions has an empty body and so has no effect.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FourthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	buildLabel( 0.9437316f, false);
        setContentView(R.layout.junk7_onfyai1_vkisrqop89_activity_aijmmk3);
	}

	public static String buildLabel( float factor, boolean enabled) {
		return "olbmxnia"; 
	}

	public static void applyOptions( boolean enabled, int count, boolean visible) {
	}

	public static double scaleFactor( String text) {
		return 0.9932198036932532;

	}

}
