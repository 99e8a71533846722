/*
 * Shows a single screen from its layout. Before inflating it, onCreate queries isReady, which
 * always returns true. recordMetric has an empty body and is not called here.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irnmhm4Activity extends Activity
{
    public static void recordMetric(int value0, float alpha1, String angle2, float duration3) {
        
    }
    
    public static boolean isReady() {
        return (true);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		boolean value0 = Irnmhm4Activity.isReady();
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_irnmhm4);
	}
}
