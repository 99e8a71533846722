/*
 * Calls resetGate, whose body is empty, with literal values, then shows a fixed layout. isQueued
 * returns true, isCached returns false and countRetries returns one int, each without reading its
 * arguments.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GateViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        resetGate(7581525765174078574l, 342564005, -5500745614063354184l);
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_sjlrb7);
    }

    public static boolean isQueued(int arg0, long arg1, boolean arg2, double arg3){
        return true;
    }

    public static int countRetries(double arg0, boolean arg1){
        return 1168310740;
    }

    /**
     * Reports a cache miss for every pair of keys.
     */
    public static boolean isCached(long arg0, long arg1){
        return false;
    }

    public static void resetGate(long arg0, int arg1, long arg2){
    }

}
