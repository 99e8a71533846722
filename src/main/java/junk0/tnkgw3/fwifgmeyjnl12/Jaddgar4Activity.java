/*
 * Android screen whose creation only inflates its layout; its static helpers hold no state, ignore
 * their arguments and return fixed results.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaddgar4Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }

    public static void applyScale(double d) {
    }

    /**
     * Gives the same string for any inputs, so its result cannot tell different inputs apart.
     */
    public static String buildLabel(double d, int i, long l) {
        return "yth";
    }

    public static void resetState() {
    }

    public Jaddgar4Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_jaddgar4);
    }
}
