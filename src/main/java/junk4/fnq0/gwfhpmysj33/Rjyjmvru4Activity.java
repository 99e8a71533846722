/*
 * Displays a single layout-backed screen after calling countSteps, a no-argument helper that
 * returns the same int each time. The other helpers also return fixed literals or, for
 * flushBuffer, have an empty body, so no call here touches shared state.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjyjmvru4Activity extends Activity
{
    public static double computeWeight(String duration0, float priority1, boolean offset2, int price3) {
        return (0.8079568363968596);
    }
    
    public static void flushBuffer() {
        
    }
    
    public static float readRatio() {
        return (0.2343601F);
    }
    
    public static int countSteps() {
        return (318602653);
    }
    
    /**
     * Returns the same string for every price0, priority1 and height2.
     */
    public static String describeLevel(int price0, long priority1, boolean height2) {
        return ("wmykue");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		int value1 = countSteps();
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_rjyjmvru4);
	}
}
