/*
 * Activity that inflates one layout resource on creation and does nothing else that the screen can
 * observe.
 */
package junk9.nvoelp1.oiwcjvafwjhm8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaqtqptiq3Activity extends Activity {

	/**
	 * Empty body, so both arguments are ignored and nothing is recorded.
	 */
	public static void logEvent(String name, String value) {
	}

	public static int sentinelCode() {
		return -925831849;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("oisjcu", "rvfoaavjod");
        setContentView(R.layout.junk9_nvoelp1_oiwcjvafwjhm8_activity_gaqtqptiq3);
    }

}
