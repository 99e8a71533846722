/*
 * Shows one fixed layout when the activity is created. Each static helper ignores its arguments
 * and returns a constant, so the screen never depends on input.
 */
package junk1.op0.qgkukwxaxxt112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emhqd1Activity extends Activity{
   public static boolean isActive(){
        return false;
    }
   public static float scaleValue(String source, float fallback){
        return 0.16202867f;
    }
   public static boolean checkReady(float price, float value, String message, long time){
        return false;
    }
   public static double computeRatio(float price, double value, long time){
        return 0.3030446033236822d;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The call has no side effect, so moving it after setContentView would change nothing.
        computeRatio(0.7765603f, 0.11820789336406035d, 6506266337749604028L);
		setContentView(R.layout.junk1_op0_qgkukwxaxxt112_activity_emhqd1);
	}

}
