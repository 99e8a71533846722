/*
 * Activity that sets its xyifptu2 layout and then calls pauseFor, which does nothing.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyifptu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_xyifptu2);
		pauseFor(0.4566980983163863, 83515194, 968997086);
	}
	/**
	 * Empty body; flush is not read.
	 */
	public static void stopAll(boolean flush) {
	}

	/**
	 * Does not pause or block the UI thread: the body is empty, so the call returns at once.
	 */
	public static void pauseFor(double duration, int size, int delay) {
	}
}
