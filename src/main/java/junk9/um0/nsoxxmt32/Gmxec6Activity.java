/*
 * Activity that shows its own layout after calling getAspectRatio, whose fixed float result is
 * discarded.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmxec6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAspectRatio();
        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_gmxec6);
    }

    /**
     * Empty body; none of the four arguments is read.
     */
    public static void logEvent(long valOne, String valTwo, String valThree, boolean valFour) {}

    /**
     * Returns true for any arguments.
     */
    public static boolean checkFlag(int valOne, float valTwo, float valThree) {
        return true;
    }

    /**
     * These getters take no input and each returns one fixed value.
     */
    public static int getBuildCode() {
        return 24090757;
    }

    public static double getScaleFactor() {
        return 0.2384367867491708;
    }

    public static float getAspectRatio() {
        return 0.66475904F;
    }
}
