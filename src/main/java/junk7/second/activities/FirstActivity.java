/*
 * Calls sessionId and then sets a fixed layout in onCreate; all five static helpers return
 * constants regardless of input, and scaleValue's cast to float changes nothing since its literal
 * is already a float.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	sessionId();

setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_auijlkrj0);
}
public static String buildQuery( long start, int flavor, long end) {
		return "iwxqcb"; 
	}

	public static float scaleValue( float factor, long time) {
		return (float) 0.97496337f; 
	}

	public static int sessionId() {
		return -1679832357 ; 
	}

	public static boolean isReady() {
		return true; 
	}

	public static int maxRetries() {
		return 661793485 ; 
	}

}
