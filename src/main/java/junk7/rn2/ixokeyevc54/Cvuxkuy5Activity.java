/*
 * Sets its layout on creation and then calls logEvent, whose body is empty, so nothing is
 * recorded. The other helpers return constants; checkThreshold, for one, yields true for every
 * source, amount, factor and bias.
 */
package junk7.rn2.ixokeyevc54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvuxkuy5Activity extends Activity {
	public static float deriveWeight(long value, int source, boolean state, float level){return 0.72441435F;}
	public static float readBias(boolean state){return 0.46166116F;}
	public static int readSlot(){return -1578654454;}
	public static boolean checkThreshold(int source, float amount, double factor, float bias){return true;}
	public static void logEvent(double value, String name, double level, long count){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_rn2_ixokeyevc54_activity_cvuxkuy5);
		logEvent(0.9477823683238724, "eht", 0.45502434231899136, 7693571001355781965L);
	}
}
