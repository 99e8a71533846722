/*
 * Calls a static helper on a fixed string, drops the result, and then shows the activity's layout;
 * the helpers keep no state.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odonl3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.hashLabel("bniyur");

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_odonl3);
    }

    /**
     * Returns the same long for any string, null included.
     */
    public static long hashLabel(String k){
        return 2119529196229578069L;
    }

    public static void logPair(int num, int num1, double x){
    }

}
