/*
 * Shows one screen from its layout. onCreate first calls checkLimit with true and a double,
 * without keeping the boolean it returns. checkLimit returns true for any input, and notifyUsers
 * has an empty body.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usmbqeij0Activity extends Activity
{
    public static void notifyUsers() {
        
    }
    
    public static boolean checkLimit(boolean ratio0, double scale1) {
        return (true);
    }
    
    public static String buildMessage(long angle0, String limit1) {
        return ("ncaw");
    }
    
    /**
     * Returns a fixed negative long whatever range0 is, including zero or negative values.
     */
    public static long makeSeed(int range0) {
        return (-6897880711957841000L);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		boolean value0 = true;
		checkLimit(value0, 0.8486492886992205);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_usmbqeij0);
	}
}
