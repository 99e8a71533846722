/*
 * Screen with three static helpers that return constants or do nothing; onCreate calls sampleRate
 * before inflating its layout.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iouukpvnt1Activity extends Activity {
    public static double sampleRate() {
        return 0.32922490828148865;
    }

    public static long readDuration() {
        return 3987838153899279253L;
    }

    /**
     * Empty body: the stamps and coordinates are not recorded anywhere.
     */
    public static void logEvent(long stamp, long delta, double x, double y) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_iouukpvnt1);
    }
}
