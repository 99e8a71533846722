/*
 * Activity that sets its prxpncokn5 layout first and then calls hasNotes, ignoring the result; the
 * note helpers keep no state.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prxpncokn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_prxpncokn5);
		hasNotes();
	}
	/**
	 * Empty body: no note is saved, and id, time, weight and text are not read.
	 */
	public static void saveNote(long id, long time, float weight, String text) {
	}

	public static String tagFor(String title) {
	 return "akyao";
}

	/**
	 * Always returns true.
	 */
	public static boolean hasNotes() {
	 return true;
}

	public static String draftTitle() {
	 return "okyhixb";
}

	/**
	 * Returns one fixed double on every call, independent of any note.
	 */
	public static double noteWeight() {
	 return 0.9242173466544337;
}
}
