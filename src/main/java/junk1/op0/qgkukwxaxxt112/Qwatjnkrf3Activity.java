/*
 * Displays one fixed layout when the activity is created. getTimestamp and getWeight return
 * constants and applyOffset has an empty body, so no helper alters state.
 */
package junk1.op0.qgkukwxaxxt112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwatjnkrf3Activity extends Activity{
   public static void applyOffset(float weight, float title){}
   public static long getTimestamp(){
        return 3473860640866626526L;
    }
   public static double getWeight(){
        return 0.7478268515999642d;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // It yields the same constant on every call.
        getTimestamp();
		setContentView(R.layout.junk1_op0_qgkukwxaxxt112_activity_qwatjnkrf3);
	}

}
