/*
 * Calls adjustSpacing with a literal float before inflating a fixed layout. adjustSpacing and
 * trackEvents have empty bodies, and estimateLoad, describeState and pickLimit return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpacingScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        adjustSpacing(0.3054666f);
        setContentView(R.layout.junk1_kg4_csrpx59_activity_gtvvmnll8);
    }

    public static void trackEvents(int arg0, boolean arg1, int arg2){
    }

    public static double estimateLoad(long arg0, int arg1, long arg2, double arg3){
        return 0.2795907616033264;
    }

    public static String describeState(long arg0, double arg1){
        return "fiksmoq";
    }

    public static void adjustSpacing(float arg0){
    }

    /**
     * The limit returned is negative and the same for every arg0 and arg1.
     */
    public static int pickLimit(int arg0, double arg1){
        return -1933490491;
    }

}
