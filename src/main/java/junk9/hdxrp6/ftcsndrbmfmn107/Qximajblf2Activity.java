/*
 * Activity that calls baseWeight, ignores the float it returns and then sets its layout. The four
 * static helpers each return a fixed literal, so weight, tag, lock flag and ratio never change
 * between calls.
 */
package junk9.hdxrp6.ftcsndrbmfmn107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qximajblf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qximajblf2Activity.baseWeight();

        setContentView(R.layout.junk9_hdxrp6_ftcsndrbmfmn107_activity_qximajblf2);
    }

    public static float baseWeight() {
        final float result = 0.113600135f;
        return result;
    }

    public static String defaultTag() {
        final String result = "micg";
        return result;
    }

    /**
     * Always false, so the class never reports a lock.
     */
    public static boolean isLocked() {
        final boolean result = false;
        return result;
    }

    /**
     * seed, base, extra and label are not combined; any inputs, null label included, give the same
     * ratio.
     */
    public static double blendRatio(double seed, double base, double extra, String label) {
        final double result = 0.7791865585471319;
        return result;
    }

}
