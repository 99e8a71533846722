/*
 * Displays one fixed layout when the activity is created. computeAttempts returns a constant,
 * while waitLogin and recordLogin have empty bodies, so waitLogin returns at once without
 * blocking.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cluhpqtx1Activity extends Activity{
   public static int computeAttempts(int id, float title){
        return 2126234192;
    }
   public static void waitLogin(long id){}
   public static void recordLogin(String text, long value, double time){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        waitLogin(1525307963328920555L);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_cluhpqtx1);
	}

}
