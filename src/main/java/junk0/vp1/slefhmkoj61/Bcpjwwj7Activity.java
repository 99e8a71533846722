/*
 * Android screen that reads a base offset through a static helper during creation and then
 * inflates its layout. The offset, radius, bucket and salt helpers return fixed numbers whatever
 * they are given, and the pattern match reports false for any string, null included.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcpjwwj7Activity extends Activity {
    public static float baseOffset() {
        return 0.18152648F;
    }

    public static double computeRadius(double d, int i, long l, boolean flag) {
        return 0.20835177184310094D;
    }

    public static int chooseBucket(double d, boolean flag) {
        return 1294430045;
    }

    public static long deriveSalt(boolean flag, String s) {
        return 2748364431453658293L;
    }

    public static boolean matchesPattern(String s, long l) {
        return false;
    }

    public Bcpjwwj7Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        baseOffset();
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_bcpjwwj7);
    }
}
