/*
 * Displays one fixed layout when the activity is created. Its five static helpers either return
 * constants or, for resetState, do nothing, so any ids, flags or inputs passed to them have no
 * effect.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jakoy1Activity extends Activity{
   public static float getRatio(){
        return 0.30177248f;
    }
   public static boolean isEnabledFor(int id){
        return false;
    }
   public static String describeId(long id){
        return "whthxgya";
    }
   public static boolean checkFlag(int input, boolean text){
        return false;
    }
   public static void resetState(){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getRatio();
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_jakoy1);
	}

}
