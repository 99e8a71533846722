/*
 * Shows one screen from its layout after calling computeRatio with two longs and two doubles.
 * computeRatio returns the same double whatever it receives, and clearSession has an empty body.
 */
package junk4.fhypa1.rbetjofknape113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ismxw5Activity extends Activity
{
    public static double computeRatio(long budget0, double size1, long threshold2, double color3) {
        return (0.41600997603616086);
    }
    
    public static void clearSession() {
        
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		long value0 = 9070356820068028221L;
		double value1 = 0.6113406220266632;
		long value2 = -8678866478131124255L;
		double value3 = 0.9267483492606465;
		// Passing near-extreme longs cannot overflow anything here, because computeRatio performs
		// no arithmetic on them.
		double value4 = computeRatio(value0, value1, value2, value3);
		
		this.setContentView(R.layout.junk4_fhypa1_rbetjofknape113_activity_ismxw5);
	}
}
