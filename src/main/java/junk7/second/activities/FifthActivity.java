/*
 * Calls buildHeader and then sets a fixed layout in onCreate; every static helper returns a
 * constant and ignores any arguments, so retryLimit is always negative, isPending always true, and
 * no call has side effects.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FifthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	buildHeader();

setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_svmba4);
}
 public static int retryLimit() {
		return -1399424596 ; 
	}

	public static String buildHeader() {
		return "bcybwoue"; 
	}

	public static long sumOffsets( long first, boolean enabled, long second) {
		return -8967751329135824572l; 
	}

	public static double roundValue( double value) {
		return 0.6853861554605846; 
	}

	public static boolean isPending( String text, double ratio) {
		return true; 
	}

}
