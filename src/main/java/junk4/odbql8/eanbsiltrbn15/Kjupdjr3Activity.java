/*
 * Shows one layout after calling generateId and discarding its result; generateId returns the same
 * long on every call, and reset does nothing.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjupdjr3Activity extends Activity {

	public static long generateId() {
		return -8185075959645860107l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		generateId();
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_kjupdjr3);
	}

	public static void reset() {
	}

}
