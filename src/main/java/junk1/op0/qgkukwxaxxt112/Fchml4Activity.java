/*
 * Shows one fixed layout when the activity is created. Both static helpers return constants that
 * ignore their parameters.
 */
package junk1.op0.qgkukwxaxxt112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fchml4Activity extends Activity{
   public static int getCode(){
        return 62655386;
    }
   public static int computeCode(boolean price, long value){
        return 1300612747;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // It runs before the layout is set, but it touches no state, so the order of these two
        // calls does not matter.
        computeCode(true, -2799236585765055033L);
		setContentView(R.layout.junk1_op0_qgkukwxaxxt112_activity_fchml4);
	}

}
