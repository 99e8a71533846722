/*
 * Displays one fixed layout when the activity is created. buildKey returns a fixed string whatever
 * its four arguments are, and resetKey has an empty body.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqchlaojy6Activity extends Activity{
   public static void resetKey(int input, long name, float title, long total){}
   public static String buildKey(long id, double amount, double result, String text){
        return "rhb";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // A null text would give the same result here, since buildKey never reads its arguments.
        buildKey(-8528739477863703307L, 0.3241017401101596d, 0.7142000336003277d, "ulvjfpnqq");
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_iqchlaojy6);
	}

}
