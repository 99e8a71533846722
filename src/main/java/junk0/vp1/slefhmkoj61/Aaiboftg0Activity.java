/*
 * Android screen that mixes a seed through a static helper during creation and then inflates its
 * layout. Its helpers read none of their arguments: seeds, intervals, weights and trimmed segments
 * come back as fixed values, and the bounds check reports false for any input.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aaiboftg0Activity extends Activity {
    public static int mixSeed(long l, String s, long l1) {
        return 623051643;
    }

    public static long computeInterval(int i) {
        return -1409848906675654805L;
    }

    public static float deriveWeight(float f, double d, String s) {
        return 0.5811924F;
    }

    public static String trimSegment(String s) {
        return "tlhjsx";
    }

    public static boolean isWithinBounds(int i, float f) {
        return false;
    }

    public Aaiboftg0Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixSeed(5354020358204991936L, "widmo", -1681040563055712806L);
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_aaiboftg0);
    }
}
