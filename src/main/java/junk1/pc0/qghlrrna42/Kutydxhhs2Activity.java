/*
 * Displays one fixed layout when the activity is created. resetSlides and showSlide have empty
 * bodies, while pickTitle and readRatio return constants regardless of their arguments, so the
 * readRatio call changes nothing.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kutydxhhs2Activity extends Activity{
   public static void resetSlides(){}
   public static void showSlide(String input){}
   public static String pickTitle(float author, float source, boolean time, boolean total){
        return "hcclb";
    }
   public static float readRatio(boolean text, long value){
        return 0.11933905f;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readRatio(false, 346130996834642988L);
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_kutydxhhs2);
	}

}
