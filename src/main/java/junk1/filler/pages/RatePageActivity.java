/*
 * Creates a screen that calls readRate and then inflates a fixed layout; every static helper here
 * returns a constant or does nothing, independent of its arguments.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatePageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk1_iksw3_ihohdtiarn1_activity_socckgmmq1);
    }

    public static float weighFactor(long arg0, boolean arg1){
        return 0.3630286f;
    }

    public static double readRate(){
        return 0.5898772422851185;
    }

    /**
     * Empty body: no queue is touched, whatever flags are passed.
     */
    public static void flushQueue(long arg0, boolean arg1, boolean arg2, boolean arg3){
    }

}
