/*
 * Shows one layout after calling labelFor with a fixed key and ignoring the returned string.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydxajxh2Activity extends Activity {

	/**
	 * getLimit and countRetries both return constants; countRetries gives the same negative int
	 * for either flag.
	 */
	public static long getLimit() {
		return 3113427094335448449l;
	}

	public static int countRetries(boolean flag) {
		return -692100014;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor("usyammw");
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_ydxajxh2);
	}

	/**
	 * Returns one literal for any key; no lookup happens.
	 */
	public static String labelFor(String key) {
		return "hdhll";
	}

}
