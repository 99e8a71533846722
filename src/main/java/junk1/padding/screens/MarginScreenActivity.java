/*
 * Calls computeMargin with literal values before inflating a fixed layout; isAllowed returns false
 * for every input, renderBanner does nothing, and the other helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarginScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeMargin(1264471909, 1424173007, "nuyta");
        setContentView(R.layout.junk1_kg4_csrpx59_activity_hqsbxd3);
    }

    /**
     * Denies every request, whatever the flag or string.
     */
    public static boolean isAllowed(boolean arg0, String arg1){
        return false;
    }

    public static double computeMargin(int arg0, int arg1, String arg2){
        return 0.9430558469928103;
    }

    /**
     * Gives the same tag for any double, including NaN.
     */
    public static String tagFor(double arg0){
        return "dsr";
    }

    public static void renderBanner(float arg0, int arg1, int arg2, String arg3){
    }

}
