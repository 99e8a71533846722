/*
 * Sets up a screen from one layout after calling resolveId with fixed arguments and discarding its
 * result. Every static helper here returns a hard-coded constant without reading its parameters,
 * so results never vary with input.
 */
package junk4.ktlek5.fbckqpwlju14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phlgrgncl5Activity extends Activity {

	public static float computeLevel(float level, String name, long time) {
		return 0.7849329f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveId(762912788343709692l, "lmamadr", false, 0.2589559f);
		setContentView(R.layout.junk4_ktlek5_fbckqpwlju14_activity_phlgrgncl5);
	}

	/**
	 * Returns the same long for any flag or key, including a null key, since key is never
	 * dereferenced.
	 */
	public static long readTimestamp(boolean flag, String key) {
		return 4803565309639322218l;
	}

	public static int resolveId(long id, String name, boolean flag, float weight) {
		return 1507591919;
	}

	public static int pickIndex(float start, int index, int count, float end) {
		return 1215953685;
	}

}
