/*
 * Displays one fixed layout when the activity is created. isGuideShown and checkGuide always
 * return true, guideTime returns a constant, and logGuide does nothing, so the guide check here
 * cannot fail.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knqtk2Activity extends Activity{
   public static boolean isGuideShown(){
        return true;
    }
   public static long guideTime(long seed, double weight, boolean text){
        return -8406163523300066055L;
    }
   public static boolean checkGuide(int count, int total, boolean source){
        return true;
    }
   public static void logGuide(float weight, String value){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Its true result does not gate setContentView.
        checkGuide(1591432861, 1777261205, false);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_knqtk2);
	}

}
