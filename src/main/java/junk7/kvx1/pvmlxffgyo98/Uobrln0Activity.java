/*
 * onCreate calls a no-argument helper, drops the int it returns and inflates a fixed layout; the
 * other helpers return fixed values independent of input.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uobrln0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed();

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_uobrln0);
    }

    public static float computeSkew(int intValue, String text, boolean flag) {
        return 0.13765389F;
    }

    /**
     * Returns true on every call; nothing can make it report otherwise.
     */
    public static boolean isPrimed() {
        return true;
    }

    public static float computeWeightFactor(boolean flag, String text) {
        return 0.4616894F;
    }

    public static int computeSeed() {
        return 106377462;
    }
}
