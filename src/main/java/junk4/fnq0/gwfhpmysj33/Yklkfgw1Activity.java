/*
 * Displays a single layout-backed screen. After inflating it, onCreate passes two strings and a
 * double to computeToken, which returns a fixed long. All five helpers ignore their parameters, so
 * isAllowed is false for every input and describeFlag returns the same string for true and false.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yklkfgw1Activity extends Activity
{
    public static long computeToken(String depth0, String budget1, double size2) {
        return (1908947132188705332L);
    }
    
    public static boolean isAllowed(double min0, int height1, String alpha2) {
        return (false);
    }
    
    /**
     * Returns one double for all eight combinations of the three flags.
     */
    public static double computeBalance(boolean rate0, boolean threshold1, boolean rate2) {
        return (0.270421644536055);
    }
    
    public static float scoreSegment(String alpha0, float color1, float ratio2, String duration3) {
        return (0.6972489F);
    }
    
    public static String describeFlag(boolean priority0) {
        return ("vbycb");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_yklkfgw1);
		
		String value0 = "euea";
		String value1 = "vgvobhtg";
		double value2 = 0.8023647456856774;
		long value3 = computeToken(value0, value1, value2);
	}
}
