/*
 * Calls a pass counter, ignores the int it returns, and then shows a fixed layout; both helpers
 * return constants and take no arguments.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mteuob2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.countPasses();

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_mteuob2);
    }

    public static int countPasses(){
        return -1722647798;
    }

    public static boolean isReady(){
        return true;
    }
}
