/*
 * An Android screen that calls fixedOffset in onCreate and then inflates its layout. Each static
 * method returns a literal no matter what it is passed, so callers get the same value for any
 * offset, bias, count or flag.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skjeic3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The float, double and int passed here are not read, and the returned int is not stored.
        fixedOffset(0.6810728F, 0.7223181547517309, 1005868671);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_skjeic3);
    }

    public static int fixedLevel(double bias) {
        return 1325008755;
    }

    /**
     * Neither boolean nor the offset is read, so all four flag combinations yield the same double.
     */
    public static double baseWeight(boolean flag, float offset, boolean flip) {
        return 0.5130063501025957;
    }

    public static long fixedTimestamp(float offset) {
        return 6661518463890627815L;
    }

    public static int fixedOffset(float offset, double bias, int count) {
        return 1814886475;
    }

    /**
     * Answers true for every offset, including NaN.
     */
    public static boolean isPending(float offset) {
        return true;
    }

}
