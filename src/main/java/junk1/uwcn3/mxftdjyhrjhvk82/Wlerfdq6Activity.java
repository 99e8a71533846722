/*
 * Calls a helper that returns false for any string, null included, discards that result, and then
 * sets the activity's layout.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlerfdq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanConstant("hdpjovt");
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_wlerfdq6);
    }

    public static boolean booleanConstant(String text) {
        return false;
    }
}
