/*
 * Shows one screen from its layout. onCreate first calls applyWeight, whose body is empty, with a
 * float literal. The other four helpers each return a fixed literal for any arguments and are not
 * called from onCreate.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnwoujxsb7Activity extends Activity
{
    /**
     * Because the body is empty, the call from onCreate leaves no state behind.
     */
    public static void applyWeight(float color0) {
        
    }
    
    public static float scoreItem(double ratio0, String alpha1, String price2, String alpha3) {
        return (0.6145504F);
    }
    
    public static long deriveTicket(double color0, float price1, float ratio2) {
        return (-8425500265911393313L);
    }
    
    public static String buildSummary(boolean min0, float alpha1) {
        return ("cjanhwjndd");
    }
    
    public static float estimateCost(double rate0, boolean scale1, int speed2) {
        return (0.38511533F);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		float value1 = 0.52235675F;
		Vnwoujxsb7Activity.applyWeight(value1);
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_vnwoujxsb7);
	}
}
