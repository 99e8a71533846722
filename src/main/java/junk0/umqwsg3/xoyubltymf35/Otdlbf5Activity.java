/*
 * Android screen that inflates its layout and then asks a static helper for a window ratio. The
 * helpers hold no state: the amount, ratio, sum and clamp helpers each return one fixed constant,
 * and the elapsed-time logger has an empty body.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otdlbf5Activity extends Activity {
    public static double weighAmount(boolean flag, String s, long l, double d) {
        return 0.1116422402849977D;
    }

    public static float windowRatio(double d, int i, long l, float f) {
        return 0.9005294F;
    }

    /**
     * Returns one fixed int for any flag, count, double or long.
     */
    public static int sumCounts(boolean flag, int i, double d, long l) {
        return 1659273240;
    }

    public static int clampValue(double d, int i) {
        return -1145655704;
    }

    public static void logElapsed(long l) {
    }

    public Otdlbf5Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_otdlbf5);
        windowRatio(0.8257779439675907D, 1496728135, -8322289776361883345L, 0.139251F);
    }
}
