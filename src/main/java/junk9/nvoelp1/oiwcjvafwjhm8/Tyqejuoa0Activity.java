/*
 * Activity that inflates its layout on creation; its static helpers each return a fixed literal of
 * their declared type, whatever arguments they receive.
 */
package junk9.nvoelp1.oiwcjvafwjhm8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyqejuoa0Activity extends Activity {

	public static String labelFor(String key) {
		return "syi";
	}

	public static float scaleFactor(long seed) {
		return 0.6092984F;
	}

	public static float defaultRatio() {
		return 0.14631939F;
	}

	public static double weightFor(boolean flag, int first, int second) {
		return 0.04976617744356082;
	}

	/**
	 * All three parameters are ignored, so the call in onCreate yields the same value as any other
	 * call.
	 */
	public static long computeKey(boolean flag, int seed, boolean other) {
		return -5451996031611778133L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nvoelp1_oiwcjvafwjhm8_activity_tyqejuoa0);
        computeKey(false, -993110238, true);
    }

}
