/*
 * Calls waitFor and then sets a fixed layout in onCreate; waitFor has an empty body, so it returns
 * at once and does not block, and the other helpers return constants without reading their
 * arguments.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SixthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	waitFor( -2098634524);

setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_eyfxxiug5);
}
public static float mixLevel( long start, String duration, long end, double ratio) {
		return 0.82308745f; 
	}

	public static double parseRatio( String text) {
		return 0.8302311630103467; 
	}

	public static String fetchTitle() {
		return "fxdyfpqbx"; 
	}

	public static void waitFor( int timeout) {
	}

	public static String labelText() {
		return "bhcaipqlua"; 
	}

}
