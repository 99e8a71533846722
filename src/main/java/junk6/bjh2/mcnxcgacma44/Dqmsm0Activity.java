/*
 * Displays a fixed layout after onCreate calls sampleRate and drops its result. The other helpers
 * either return constants regardless of their inputs or do nothing.
 */
package junk6.bjh2.mcnxcgacma44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqmsm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate(2123328096, -5984309357807581253L, -303820287);

        setContentView(R.layout.junk6_bjh2_mcnxcgacma44_activity_dqmsm0);
    }

    /**
     * Has an empty body, so calling it with any name, priority or category has no effect.
     */
    public static void record(float name, int priority, String category) {

    }

    public static double sampleRate(int x, long start, int amount) {
        return 0.10716459824963709;
    }

    public static int bucketCount() {
        return 979875014;
    }

    public static int clampIndex(double y, float end) {
        return -857015412;
    }
}
