/*
 * Activity that calls logSample as it is created and then sets its layout. logSample and
 * clearEntries have empty bodies, and pickIndex returns a constant, so nothing here keeps state or
 * writes output.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyayfvht7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fyayfvht7Activity.logSample(0.8614395f, 0.7554305f, 0.08526562346742428);

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_fyayfvht7);
    }

    /**
     * Has an empty body: nothing is recorded, and min may exceed max without complaint.
     */
    public static void logSample(float min, float max, double base) {
    }

    /**
     * Returns the same index for any size, limit or tag, even when limit is zero or negative.
     */
    public static int pickIndex(double size, int limit, String tag) {
        final int result = 765411066;
        return result;
    }

    public static void clearEntries(int steps, float amount, boolean flag, String label) {
    }

}
