/*
 * Android screen that reads a threshold through a static helper while being created and then shows
 * its layout. Its five static helpers use no state and return fixed values, so the threshold,
 * flag, seed, header and scale factor do not depend on the arguments passed.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykwjupp6Activity extends Activity {
    public static double readThreshold() {
        return 0.2055998808903169D;
    }

    public static boolean isActive() {
        return false;
    }

    public static long calculateSeed(String s, double d, double d1) {
        return -6546202925492664005L;
    }

    public static String formatHeader(long l, double d, float f, String s) {
        return "xdcvwx";
    }

    public static double scaleFactor(long l, float f) {
        return 0.9406638253517907D;
    }

    public Ykwjupp6Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readThreshold();
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_ykwjupp6);
    }
}
