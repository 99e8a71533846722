/*
 * Shows a fixed layout on creation, calling tag beforehand; tag, kind and isReady each return a
 * constant and keep no state.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag();
		setContentView(R.layout.junk6_fw0_exbshyuv58_activity_bprpfavp3);
	}

	public static boolean isReady(boolean flag) {
		return true;
	}

	/**
	 * Text is never read, so null is accepted.
	 */
	public static String kind(int number,String text) {
		return "dfi";
	}

	public static String tag() {
		return "fhfdhrs";
	}
}
