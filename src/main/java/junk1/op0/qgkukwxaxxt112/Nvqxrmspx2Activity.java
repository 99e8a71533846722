/*
 * Displays a single fixed layout when the activity is created. Each of the five static helpers
 * returns a hard-coded value, and only measureScale is called, before the content view is set.
 */
package junk1.op0.qgkukwxaxxt112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvqxrmspx2Activity extends Activity{
   public static long calcStamp(float price, boolean text, boolean flag){
        return 4315030058581245741L;
    }
   public static long getSeed(){
        return -4058321463468688042L;
    }
   public static boolean isVisible(){
        return true;
    }
   public static float measureScale(int id, long time, long total){
        return 0.80372953f;
    }
   public static int getLevel(){
        return 1117565123;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base Activity.onCreate must be called first, or Android throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
        measureScale(-1447009243, -8699020695672567575L, 7980345547830181562L);
		setContentView(R.layout.junk1_op0_qgkukwxaxxt112_activity_nvqxrmspx2);
	}

}
