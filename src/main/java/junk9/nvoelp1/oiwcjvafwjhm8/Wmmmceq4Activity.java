/*
 * Activity that inflates its layout on creation; its static helpers hold no state, and each one
 * that returns a value returns a fixed literal regardless of its arguments.
 */
package junk9.nvoelp1.oiwcjvafwjhm8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmmmceq4Activity extends Activity {

	public static void prepareBuffer(int size, boolean flag, long seed, int count) {
	}

	public static long sessionId() {
		return 7409416358982502022L;
	}

	public static double measureLoad(int count, long seed, String label, boolean flag) {
		return 0.2143651915643916;
	}

	public static int retryLimit(boolean flag) {
		return -1104887142;
	}

	public static double computeLoad(String label, float ratio, int count, long seed) {
		return 0.835740961194227;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped and the helper has no side effects, so this call does not
        // change the layout set next.
        retryLimit(false);
        setContentView(R.layout.junk9_nvoelp1_oiwcjvafwjhm8_activity_wmmmceq4);
    }

}
