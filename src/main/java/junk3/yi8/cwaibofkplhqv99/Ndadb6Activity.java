/*
 * Displays one layout-backed screen. onCreate calls checkAccess, which returns true
 * unconditionally, then inflates the view. The remaining static helpers each return a fixed
 * literal or do nothing, so no call in the class depends on its arguments or changes any state.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndadb6Activity extends Activity
{
    public static long toTimestamp(double width0) {
        return (247876641091909321L);
    }
    
    public static long computeSeed(String alpha0, String angle1, double speed2, int ratio3) {
        return (-355257913935730849L);
    }
    
    public static boolean checkAccess() {
        return (true);
    }
    
    public static void storeFlag(boolean rate0, long weight1) {
        
    }
    
    public static int hashLabel(String min0) {
        return (1748920872);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		boolean value0 = Ndadb6Activity.checkAccess();
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_ndadb6);
	}
}
