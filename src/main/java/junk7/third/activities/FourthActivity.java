/*
 * Sets a fixed layout in onCreate and calls none of its helpers; pageSize, rankScore and
 * captionFor return constants regardless of input, and refreshItems has an empty body.
 */
package junk7.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FourthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

setContentView(R.layout.junk7_qffepo1_fainpewj22_activity_tunmhgyd3);
}
public static int pageSize( String serial, int path) {
		return 1637390727 ; 
	}

	public static double rankScore( double from, boolean enabled, int count) {
		return 0.15118411966790812; 
	}

	 public static void refreshItems() {
	}

	public static String captionFor( String text, double length) {
		return "kpijtlemi"; 
	}

}
