/*
 * Android screen that calls a static logging helper and then inflates its layout; the logging
 * helper has an empty body, and the other helpers return fixed values.
 */
package junk6.xfs6.hmbgrncfdpm17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvjpgkhg4Activity extends Activity {

    public static float mixRatio(boolean valid, boolean flag, boolean valid1){
        return 0.4797933F;
    }
    /**
     * Does nothing with value or name, so a call writes no log and has no side effect.
     */
    public static void logEvent(double value, String name){
    }
    public static boolean isPositive(float value){
        return true;
    }
    /**
     * Returns true for any two strings, even when they differ or are null.
     */
    public static boolean matchesPair(String text, String count){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.16227620649073093, "vdt");
        setContentView(R.layout.junk6_xfs6_hmbgrncfdpm17_activity_fvjpgkhg4);
    }
}
