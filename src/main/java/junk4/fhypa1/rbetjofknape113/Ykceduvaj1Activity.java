/*
 * Displays a single layout-backed screen. After inflating it, onCreate passes a long, a double and
 * a flag to scheduleTick, which returns a fixed long. The other helpers return literals or, for
 * saveDraft, do nothing, and none of them reads its parameters.
 */
package junk4.fhypa1.rbetjofknape113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykceduvaj1Activity extends Activity
{
    public static float sampleWeight(double scale0, boolean duration1, long scale2) {
        return (0.40646064F);
    }
    
    public static long scheduleTick(long color0, double limit1, boolean threshold2) {
        return (4748407532008164117L);
    }
    
    public static void saveDraft(boolean height0, String budget1, int min2) {
        
    }
    
    /**
     * Returns the same literal even when all string arguments are null, since none of them is
     * dereferenced.
     */
    public static String joinLabels(String min0, String min1, int alpha2, String priority3) {
        return ("nqt");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.junk4_fhypa1_rbetjofknape113_activity_ykceduvaj1);
		
		long value3 = 5210411025834101609L;
		double value4 = 0.03377358304247746;
		boolean value5 = false;
		long value6 = scheduleTick(value3, value4, value5);
	}
}
