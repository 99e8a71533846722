/*
 * Calls shouldRetry and then sets a fixed layout in onCreate; each of the five static helpers
 * returns a constant, with checkRange always false, isVisible and shouldRetry always true, and
 * estimateCost and weightScore fixed numbers, none depending on its arguments.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	shouldRetry( 0.012782216f, -2206772147888353401l, true);

setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_betbhtor1);
}
public static boolean checkRange( double value) {
		return false; 
	}

	public static boolean isVisible( int flags, boolean first, boolean second) {
		return true; 
	}

	public static double estimateCost( long time, float factor, double ratio) {
		return 0.24896211036398586; 
	}

	public static boolean shouldRetry( float factor, long time, boolean enabled) {
		return true; 
	}

	public static float weightScore( boolean first, boolean second, long time, String text) {
		return 0.6758576f; 
	}

}
