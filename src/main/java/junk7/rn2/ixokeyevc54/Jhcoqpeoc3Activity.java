/*
 * After showing its layout, calls validateInput, which returns true for any arguments, so no input
 * is rejected. The remaining helpers return fixed values or, for noteValue, do nothing.
 */
package junk7.rn2.ixokeyevc54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhcoqpeoc3Activity extends Activity {
	public static void noteValue(double value){}
	public static int readCapacity(){return -324046585;}
	public static boolean validateInput(int value, boolean level, boolean count){return true;}
	public static double computeScore(int source, String source2, long capacity){return 0.6084181503611233;}
	public static String buildName(int source, long capacity, int temp){return "nihbid";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_rn2_ixokeyevc54_activity_jhcoqpeoc3);
		validateInput(-1445243813, true, true);
	}
}
