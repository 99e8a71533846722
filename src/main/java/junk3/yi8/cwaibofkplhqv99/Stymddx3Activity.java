/*
 * Displays a single layout-backed screen. onCreate builds three locals and passes them to
 * sampleRate, which returns a constant float. Each of the four helpers ignores its parameters, so
 * their results are the same on every call.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stymddx3Activity extends Activity
{
    public static float sampleRate(String width0, float threshold1, int height2) {
        return (0.7840177F);
    }
    
    public static boolean checkRange(double price0, float scale1) {
        return (true);
    }
    
    public static String buildTitle(double count0, long offset1, String price2) {
        return ("cocfbe");
    }
    
    public static String describeState(int offset0, double limit1) {
        return ("hlgsown");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		int value0 = -1334894903;
		float value1 = 0.908424F;
		String value2 = "odaudjhvkk";
		// The locals are passed in reverse declaration order, which matches the signature's
		// String, float, int order.
		float value3 = sampleRate(value2, value1, value0);
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_stymddx3);
	}
}
