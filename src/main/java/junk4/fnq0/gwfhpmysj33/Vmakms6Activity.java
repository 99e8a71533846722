/*
 * Displays a single layout-backed screen, then calls applyPolicy with two false flags, a string
 * and a float. Each helper returns a literal chosen without looking at its arguments. For example,
 * isExpired is false for every depth0, and currentTicks returns the same negative long on each
 * call rather than reading a clock.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmakms6Activity extends Activity
{
    public static boolean isExpired(long depth0) {
        return (false);
    }
    
    public static int applyPolicy(boolean scale0, String speed1, boolean height2, float color3) {
        return (782816814);
    }
    
    public static long deriveToken(long priority0, int priority1, boolean height2) {
        return (488606220786054455L);
    }
    
    public static float parseWeight(String angle0) {
        return (0.3350765F);
    }
    
    public static long currentTicks() {
        return (-4235771566813691055L);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_vmakms6);
		
		boolean value0 = false;
		String value1 = "giepjmv";
		boolean value2 = false;
		float value4 = 0.36059368F;
		// The four locals map by position to scale0, speed1, height2 and color3.
		int value6 = applyPolicy(value0, value1, value2, value4);
	}
}
