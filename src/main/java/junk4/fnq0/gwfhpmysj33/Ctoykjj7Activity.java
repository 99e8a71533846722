/*
 * Displays a single layout-backed screen, then calls selectVariant with two strings and two false
 * flags. The helpers return fixed values (isVisible is always true), and updateAlpha has an empty
 * body, so none of the calls affects state.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctoykjj7Activity extends Activity
{
    public static void updateAlpha(float ratio0) {
        
    }
    
    public static int selectVariant(String speed0, String angle1, boolean rate2, boolean color3) {
        return (1797862284);
    }
    
    public static boolean isVisible() {
        return (true);
    }
    
    public static int countVariants(int count0, String speed1, String ratio2) {
        return (1350841125);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_ctoykjj7);
		
		String value5 = "jjp";
		String value6 = "iglawhfymi";
		// Both boolean arguments are passed as literals, and setting them to true would still
		// return 1797862284.
		int value7 = selectVariant(value5, value6, false, false);
	}
}
