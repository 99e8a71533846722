/*
 * Shows one screen from its layout after calling validateInput with literal arguments. Every
 * helper in the class returns a fixed literal regardless of input, so validateInput yields true
 * for any flag, number or string, including null.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnijadabe1Activity extends Activity
{
    public static boolean validateInput(boolean min0, double duration1, String rate2) {
        return (true);
    }
    
    /**
     * Returns the same string literal for any color0 and rate1.
     */
    public static String buildLabel(boolean color0, int rate1) {
        return ("uuxfooktmq");
    }
    
    public static float readThreshold() {
        return (0.667702F);
    }
    
    public static float mixWeights(String ratio0, float duration1, float threshold2) {
        return (0.52402973F);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		boolean value2 = Pnijadabe1Activity.validateInput(true, 0.7967903142800606, "wtwtjoneop");
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_pnijadabe1);
	}
}
