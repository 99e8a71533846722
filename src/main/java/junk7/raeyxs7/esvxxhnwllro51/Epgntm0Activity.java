/*
 * Shows a fixed layout when created. The static helpers keep no state: recordName discards its
 * string, and the others return constants, so scaleFactor(2.0, 5, 1) and scaleFactor(0, 0, 0) give
 * the same double.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epgntm0Activity extends Activity {
	public static void recordName(String value){}
	public static double readRatio(){return 0.7281463909781805;}
	public static long computeStamp(int count, boolean state, double value, int level){return -9036061285052615316L;}
	public static double scaleFactor(double value, int offset, int level){return 0.9230590955161821;}
	public static double readDelay(){return 0.02229389364308476;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_epgntm0);
	}
}
