/*
 * Calls logStep with a literal string, then inflates a fixed layout. logStep has an empty body, so
 * nothing is recorded, and the remaining helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LogScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        logStep("jstdp");
        setContentView(R.layout.junk1_kg4_csrpx59_activity_baece6);
    }

    public static double scoreWeight(boolean arg0, long arg1){
        return 0.3745420707910564;
    }

    public static void logStep(String arg0){
    }

    public static long hashDelay(double arg0){
        return 1468811461592453324l;
    }

    /**
     * Every trio of strings maps to one key, so keys from this method cannot tell inputs apart.
     */
    public static long buildKey(String arg0, String arg1, String arg2){
        return -7227397068420520708l;
    }

}
