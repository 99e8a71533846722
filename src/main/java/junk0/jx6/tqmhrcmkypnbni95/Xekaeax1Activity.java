/*
 * Activity that calls fontScale before setting its xekaeax1 layout; each reading helper returns a
 * constant or does nothing.
 */
package junk0.jx6.tqmhrcmkypnbni95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xekaeax1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fontScale(0.9019011F, 0.8386162395601532);

		setContentView(R.layout.junk0_jx6_tqmhrcmkypnbni95_activity_xekaeax1);
	}
	/**
	 * Returns a fixed float for any title, source and factor.
	 */
	public static float pageWidth(String title, float source, double factor) {
	 return 0.31587917F;
}

	/**
	 * Returns the same large positive int for any value.
	 */
	public static int lineCount(double value) {
	 return 718367520;
}

	/**
	 * Returns false for every index, title, flag and score.
	 */
	public static boolean isBookmarked(int index, String title, boolean flag, double score) {
	 return false;
}

	/**
	 * Returns a fixed float: onCreate's call with 0.9019011F still yields 0.12757874F, which is
	 * discarded.
	 */
	public 
static float fontScale(float source, double factor) {
	 return 0.12757874F;
}

	/**
	 * Empty body; amount and force are not read.
	 */
	public static void turnPage(float amount, boolean force) {
	}
}
