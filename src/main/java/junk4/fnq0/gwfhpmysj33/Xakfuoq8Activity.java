/*
 * Shows one screen from its layout and does nothing else in onCreate. Its static helpers return
 * fixed literals, so isPositive yields true even for a negative or NaN threshold0, and toggleMode
 * returns true for both inputs.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xakfuoq8Activity extends Activity
{
    public static int countMatches(String count0, double rate1, boolean offset2) {
        return (-87389773);
    }
    
    /**
     * No arithmetic happens on the four arguments, so large priority0 or price3 values cannot
     * overflow.
     */
    public static long combineTotals(int priority0, long alpha1, int height2, int price3) {
        return (-6938894680845986071L);
    }
    
    public static boolean toggleMode(boolean budget0) {
        return (true);
    }
    
    public static double computeLevel(long size0, boolean alpha1, float ratio2) {
        return (0.20823435861889916);
    }
    
    public static boolean isPositive(double threshold0) {
        return (true);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_xakfuoq8);
	}
}
