/*
 * Displays one fixed layout when the activity is created. Its five update helpers return constants
 * regardless of their arguments, with isUpdateNeeded reporting true for any message, source or
 * price, and only scaleUpdate is called before the layout is set.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oylifbbj6Activity extends Activity{
   public static double updateScore(String flag, long time, boolean text){
        return 0.3651469251990762d;
    }
   public static float updateRate(long price){
        return 0.45102113f;
    }
   public static double getUpdateDelay(){
        return 0.9128550920142245d;
    }
   public static boolean isUpdateNeeded(String message, String source, int price){
        return true;
    }
   public static float scaleUpdate(int message, float weight){
        return 0.20445895f;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The call has no side effect, so it cannot change what the layout shows.
        scaleUpdate(-1729188889, 0.18860948f);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_oylifbbj6);
	}

}
