/*
 * Displays a single layout-backed screen. onCreate calls scoreLevel with literal arguments without
 * storing its result, then inflates the view. Both helpers return constants that do not depend on
 * their inputs.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guhop2Activity extends Activity
{
    public static float scoreLevel(long height0, boolean budget1, int count2) {
        return (0.952252F);
    }
    
    public static boolean shouldSkip(int threshold0, boolean size1, double ratio2, long scale3) {
        return (false);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Guhop2Activity.scoreLevel(6035515574763503756L, false, -1501519643);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_guhop2);
	}
}
