/*
 * Displays one layout-backed screen. Its two static helpers return fixed values (false and a fixed
 * int), and onCreate calls neither of them.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbrylbhx2Activity extends Activity
{
    public static boolean isEligible(boolean size0, double color1, float min2, String value3) {
        return (false);
    }
    
    public static int makeCode(float price0) {
        return (1312912494);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The superclass call must come before setContentView, because Activity throws if a
		// subclass skips it.
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_dbrylbhx2);
	}
}
