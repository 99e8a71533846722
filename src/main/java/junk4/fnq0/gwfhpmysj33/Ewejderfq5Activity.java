/*
 * Shows one screen from its layout after passing a negative long to pauseTimer, whose body is
 * empty. The remaining helpers return fixed literals, and isRunning is true on every call.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewejderfq5Activity extends Activity
{
    public static void pauseTimer(long depth0) {
        
    }
    
    public static String formatDuration(long count0, float weight1) {
        return ("edr");
    }
    
    public static boolean isRunning() {
        return (true);
    }
    
    /**
     * Returns one double constant regardless of weight0, alpha1, min2 or budget3.
     */
    public static double computeYield(double weight0, boolean alpha1, double min2, int budget3) {
        return (0.49701176530426294);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		long value2 = -8424981217497749454L;
		Ewejderfq5Activity.pauseTimer(value2);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_ewejderfq5);
	}
}
