/*
 * Creates an activity that calls estimateCost with literal arguments and then inflates its layout.
 * Each lookup and check helper returns a fixed value whatever it is passed.
 */
package junk2.by6.sucue16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yforcwuq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost("whj", 7423980508888612766L, 0.19417918f);
        setContentView(R.layout.junk2_by6_sucue16_activity_yforcwuq0);
    }

    public static double estimateCost(String name, long budget, float ratio) {
        return 0.6197960398001049;
    }

    public static int countItems() {
        return -542684357;
    }

    public static void logMetric(int id, double value) {
    }

    /**
     * Always false, even for a null key or a negative index, since neither argument is read.
     */
    public static boolean hasEntry(String key, int index) {
        return false;
    }

    /**
     * Always true, so no value or limit ever causes a rejection.
     */
    public static boolean isAllowed(float value, boolean checkBounds, float limit, int mode) {
        return true;
    }
}
