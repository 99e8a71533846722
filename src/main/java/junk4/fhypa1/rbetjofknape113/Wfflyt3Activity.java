/*
 * Displays a single layout-backed screen. Here setContentView runs first, and formatKey is called
 * afterwards with two ints and a long. Each helper returns a fixed literal, so the order of these
 * two steps has no effect on the result.
 */
package junk4.fhypa1.rbetjofknape113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfflyt3Activity extends Activity
{
    public static long nextSequence() {
        return (-3616445678738384920L);
    }
    
    public static int pickIndex(int min0, double budget1) {
        return (-1526918442);
    }
    
    public static String formatKey(int size0, long depth1, int rate2) {
        return ("qigi");
    }
    
    public static float measureDistance(long ratio0, long duration1, String speed2, String duration3) {
        return (0.47445363F);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fhypa1_rbetjofknape113_activity_wfflyt3);
		
		int value1 = 1136444312;
		long value2 = -8995499241195997162L;
		int value3 = -550119627;
		// formatKey returns the same short string literal for any size0, depth1 and rate2.
		String value4 = formatKey(value1, value2, value3);
	}
}
