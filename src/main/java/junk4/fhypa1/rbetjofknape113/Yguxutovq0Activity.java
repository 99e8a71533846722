/*
 * Shows one screen from its layout, inflating it before calling computeScore with two ints and a
 * flag. All three helpers return constants, and invertFlag returns false for both true and false
 * input.
 */
package junk4.fhypa1.rbetjofknape113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yguxutovq0Activity extends Activity
{
    public static boolean matchPattern(String ratio0, double alpha1) {
        return (true);
    }
    
    public static double computeScore(int min0, boolean duration1, int budget2) {
        return (0.20954779551619918);
    }
    
    public static boolean invertFlag(boolean speed0) {
        return (false);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fhypa1_rbetjofknape113_activity_yguxutovq0);
		
		int value1 = 909066302;
		boolean value2 = false;
		int value3 = 1257882155;
		// Yields the same double for every argument combination.
		double value4 = computeScore(value1, value2, value3);
	}
}
