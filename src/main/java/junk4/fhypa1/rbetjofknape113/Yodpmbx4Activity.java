/*
 * Shows one screen from its layout after converting a negative long with convertScale, which
 * returns one float constant for every input. deriveSeed likewise returns a fixed long and is not
 * called here.
 */
package junk4.fhypa1.rbetjofknape113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yodpmbx4Activity extends Activity
{
    public static long deriveSeed(float alpha0, boolean height1, String priority2, float alpha3) {
        return (5074518483838588736L);
    }
    
    public static float convertScale(long weight0) {
        return (0.50823003F);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		long value0 = -2634660402590582511L;
		float value1 = convertScale(value0);
		
		this.setContentView(R.layout.junk4_fhypa1_rbetjofknape113_activity_yodpmbx4);
	}
}
