/*
 * On creation, runs the base setup and inflates its layout, with no other calls. Of the static
 * helpers, checkCondition always answers true and checkLimit always false, readPriority and
 * readMultiplier return constants, and recordSample stores nothing.
 */
package junk7.ryeyvn4.gvhke101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okrilj4Activity extends Activity {
	public static boolean checkCondition(String count, long stamp, float source, int value){return true;}
	public static void recordSample(long value, double factor){}
	public static int readPriority(int capacity, String name){return -442372886;}
	public static float readMultiplier(String count){return 0.669703F;}
	public static boolean checkLimit(long value, double level, boolean gain){return false;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ryeyvn4_gvhke101_activity_okrilj4);
	}
}
