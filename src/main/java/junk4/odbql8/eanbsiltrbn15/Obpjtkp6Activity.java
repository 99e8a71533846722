/*
 * Displays one layout; onCreate first calls logEntry with a fixed code, tag, time and message.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obpjtkp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEntry(638845296, "dhaxymb", -535152225652900409l, "kfcwbhvd");
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_obpjtkp6);
	}

	/**
	 * Empty body: nothing is written to any log, so null strings cause no error.
	 */
	public static void logEntry(int code, String tag, long time, String message) {
	}

}
