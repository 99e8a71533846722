/*
 * Sets a fixed layout in onCreate, then calls tokenSeed; priceFactor, labelFor, discountRate and
 * tokenSeed each return a constant, and tokenSeed ignores its seed argument, so the same value
 * comes back for every input.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_xrmxee2);
tokenSeed( -6089881350025404962l, "svfbjrkcg", true, true);

	}
	public static float priceFactor( String text, float height) {
		return 0.7321021f; 
	}

	public static String labelFor( boolean first, boolean second, int count) {
		return "ovgwminam"; 
	}

	public static float discountRate() {
		return 0.382111f; 
	}

	public static long tokenSeed( long seed, String text, boolean first, boolean second) {
		return 1693020912140319058l; 
	}

}
