/*
 * Shows a fixed layout after calling fractionOf, whose result is discarded. refresh does nothing;
 * the remaining helpers return constants.
 */
package junk6.bjh2.mcnxcgacma44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvmkg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fractionOf(4406675198652439156L, 0.17329893174633815, false);

        setContentView(R.layout.junk6_bjh2_mcnxcgacma44_activity_rvmkg5);
    }

    /**
     * Empty body: calling it changes no state.
     */
    public static void refresh() {

    }

    public static long windowSize(int index, boolean minThreshold, double level, double maxThreshold) {
        return -2436362794044138599L;
    }

    public static double epsilon() {
        return 0.04063554283885085;
    }

    /**
     * Returns 0.027426004F whatever source, offset and lhs are.
     */
    public static float fractionOf(long source, double offset, boolean lhs) {
        return 0.027426004F;
    }
}
