/*
 * Android screen that inflates its layout and afterwards parses a rate through a static helper.
 * Its five static helpers return fixed values, so offsets, rates, costs and hashes are the same
 * for any input, and the adjusted rate does not depend on the rate given.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mimigaf2Activity extends Activity {
    public static int findOffset(int i, long l, String s) {
        return -2033835823;
    }

    public static double parseRate(String s) {
        return 0.1266852539441251D;
    }

    public static float estimateCost(int i, int j, float f, String s) {
        return 0.4650342F;
    }

    public static long hashTriple(String s, String s1, String s2) {
        return -5241866111808502279L;
    }

    public static double adjustRate(double d, float f) {
        return 0.5875226743560946D;
    }

    public Mimigaf2Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_mimigaf2);
        parseRate("xse");
    }
}
