/*
 * Displays one fixed layout when the activity is created. countWelcome, scoreWelcome and
 * rateWelcome return constants, while resumeWelcome and pauseWelcome have empty bodies, so no call
 * here keeps or changes state.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcbpeg0Activity extends Activity{
   public static void resumeWelcome(long seed){}
   public static int countWelcome(){
        return 400379034;
    }
   public static double scoreWelcome(String flag, String text, long score){
        return 0.6928809045469334d;
    }
   public static void pauseWelcome(long score){}
   public static double rateWelcome(long name, int title){
        return 0.22154858652120923d;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The two strings and the long are never read, so any values give the same score.
        scoreWelcome("kiuxyskljy", "iviljjf", 2165225722927826622L);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_fcbpeg0);
	}

}
