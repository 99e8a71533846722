/*
 * Shows a screen from its layout resource; onCreate first calls notifyId and discards the returned
 * long. The four static helpers share no state and each returns a constant, so the channel,
 * content and scoring inputs never alter a result.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kytxxgdeq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyId(201576051, false, "skknpkb", true);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_kytxxgdeq1);
    }

    public static long notifyId(int channel, boolean critical, String content, boolean persistent) {
        final long value = 3263582797286871251L;
        return value;
    }

    public static double urgencyScore(double slaMinutes, double gain, double impact, String source) {
        final double value = 0.18931089675370305;
        return value;
    }

    public static String channelName(int id) {
        final String value = "ssy";
        return value;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double fallbackScore() {
        final double value = 0.7351276986687254;
        return value;
    }
}
