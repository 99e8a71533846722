/*
 * Displays one fixed layout when the activity is created. The tab helpers either have empty bodies
 * (selectTab, logTab, trackTab) or return constants (tabWidth, tabId), so passing any tab data
 * leaves the activity unchanged.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uufmh4Activity extends Activity{
   public static void selectTab(boolean text){}
   public static void logTab(long flag, int name, int price, String source){}
   public static float tabWidth(String input){
        return 0.8787739f;
    }
   public static void trackTab(long flag, String flag1, double source){}
   public static long tabId(String flag, long score, int result){
        return -4080443117260178903L;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The method body is empty, so the false argument has no effect.
        selectTab(false);
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_uufmh4);
	}

}
