/*
 * Shows a fixed layout after calling pairScore with two String literals. The helpers ignore their
 * arguments and return fixed values.
 */
package junk6.bjh2.mcnxcgacma44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgairjeuc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pairScore("dmeajqdq", "whvn");

        setContentView(R.layout.junk6_bjh2_mcnxcgacma44_activity_lgairjeuc4);
    }

    public static double weightFor(boolean priority, double y) {
        return 0.9349588312226048;
    }

    /**
     * Neither String is read, so null arguments are accepted and the result is always 0.23057431F.
     */
    public static float pairScore(String name, String count) {
        return 0.23057431F;
    }

    public static double delayFor(int counts) {
        return 0.27516122171608204;
    }
}
