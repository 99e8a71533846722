/*
 * Calls sampleTicks and drops the long it returns, then inflates the layout. flush has an empty
 * body, and ratioValue, sampleTicks and countRetries each return a constant that does not depend
 * on their arguments.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhqphnolu6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleTicks returns 6623132348844913148 for these arguments and for any others.
        sampleTicks(0.7939053f, 0.7361552653024591, true, 0.735547f);
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_vhqphnolu6);
    }

    public static void flush(double interval) {
    }

    public static float ratioValue(double interval) {
        return 0.7542486f;
    }

    public static long sampleTicks(float scale, double size, boolean count, float weight) {
        return 6623132348844913148l;
    }

    public static int countRetries(boolean index, long threshold, long score, String threshold2) {
        return 1197715577;
    }
}
