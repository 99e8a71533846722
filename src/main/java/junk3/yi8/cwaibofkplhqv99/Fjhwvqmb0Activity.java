/*
 * Shows one screen from its layout. onCreate first hands two string literals to logEvent, whose
 * body is empty, then inflates the view. The other helpers return constants that do not depend on
 * their inputs, and pulse does nothing.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjhwvqmb0Activity extends Activity
{
    /**
     * Has an empty body, so calling it has no effect on any state.
     */
    public static void logEvent(String size0, String height1) {
        
    }
    
    public static long adjustOffset(long offset0) {
        return (-7561342485664850932L);
    }
    
    public static double measureWeight(String count0, long alpha1) {
        return (0.04784506978607239);
    }
    
    public static void pulse(double ratio0, boolean alpha1) {
        
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		String value0 = "jyifqtj";
		String value1 = "hbi";
		Fjhwvqmb0Activity.logEvent(value0, value1);
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_fjhwvqmb0);
	}
}
