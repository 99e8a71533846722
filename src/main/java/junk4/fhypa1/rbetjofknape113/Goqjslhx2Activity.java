/*
 * Displays a single layout-backed screen. onCreate calls countItems with a string, a flag and a
 * negative int, then inflates the view. Every helper ignores its parameters, either returning a
 * fixed value or, for refreshCache, doing nothing.
 */
package junk4.fhypa1.rbetjofknape113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Goqjslhx2Activity extends Activity
{
    public static int resolveCode(long alpha0, boolean color1, String depth2, long size3) {
        return (1714813124);
    }
    
    public static void refreshCache() {
        
    }
    
    public static boolean isEnabled() {
        return (true);
    }
    
    public static float scaleFactor(double priority0, int min1, boolean min2) {
        return (0.6347779F);
    }
    
    /**
     * A negative limit2 such as -7126087 changes nothing, since the body returns 231511917
     * unconditionally.
     */
    public static int countItems(String angle0, boolean weight1, int limit2) {
        return (231511917);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		String value4 = "uwv";
		boolean value5 = true;
		int value6 = -7126087;
		int value7 = countItems(value4, value5, value6);
		
		this.setContentView(R.layout.junk4_fhypa1_rbetjofknape113_activity_goqjslhx2);
	}
}
