/*
 * Displays one fixed layout when the activity starts. Its five helpers each return a fixed value
 * and ignore every argument, and onCreate calls only weightStart before setting the content view.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlamtwd5Activity extends Activity{
   public static int countStart(String text, double time, boolean title){
        return 1950235094;
    }
   public static double scaleStart(int amount, int score, int value){
        return 0.4101460778965127d;
    }
   public static double weightStart(boolean message, boolean text){
        return 0.3573303577703322d;
    }
   public static boolean checkStart(float amount, double message){
        return false;
    }
   public static long stampStart(String text, int total, long price, long count){
        return -1636178892391741020L;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Both flags set to false give the same result as any other pair, since weightStart reads
        // neither.
        weightStart(false, false);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_dlamtwd5);
	}

}
