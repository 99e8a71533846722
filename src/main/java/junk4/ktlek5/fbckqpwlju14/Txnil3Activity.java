/*
 * Displays one layout after a call to showMessage with a fixed code, flag and two strings.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txnil3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage(-39182444, true, "ubw", "adhkbewfcp");
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_txnil3);
	}

	/**
	 * Empty body: no message is shown or stored, so the arguments, even null strings, have no
	 * effect.
	 */
	public static void showMessage(int code, boolean visible, String title, String message) {
	}

}
