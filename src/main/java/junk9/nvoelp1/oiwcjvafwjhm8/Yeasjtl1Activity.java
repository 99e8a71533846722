/*
 * Activity that calls a token helper whose fixed result is not kept, then inflates its layout on
 * creation.
 */
package junk9.nvoelp1.oiwcjvafwjhm8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yeasjtl1Activity extends Activity {

	public static long startDelay() {
		return -1188479248762565768L;
	}

	/**
	 * Always false; it reads no state.
	 */
	public static boolean isEnabled() {
		return false;
	}

	public static long makeToken(String label, float ratio) {
		return 7042191788100229503L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken("yxoebne", 0.43554533F);
        setContentView(R.layout.junk9_nvoelp1_oiwcjvafwjhm8_activity_yeasjtl1);
    }

}
