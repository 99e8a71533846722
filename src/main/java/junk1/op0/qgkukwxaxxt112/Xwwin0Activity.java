/*
 * Displays one fixed layout when the activity is created. Its single helper returns a constant
 * whatever flag, number or string is passed in.
 */
package junk1.op0.qgkukwxaxxt112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwwin0Activity extends Activity{
   public static float computeFactor(boolean price, double score, String text){
        return 0.24812639f;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeFactor(false, 0.5518334840496969d, "orkaa");
		setContentView(R.layout.junk1_op0_qgkukwxaxxt112_activity_xwwin0);
	}

}
