/*
 * Android screen that calls one static helper while it is being created and then inflates its own
 * layout; the helpers keep no state and return fixed values.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxodjj2Activity extends Activity {
    /**
     * Returns the same long constant whatever arguments it is given.
     */
    public static long deriveId(boolean flag, double d, boolean flag1, double d1) {
        return 3204769038063897788L;
    }

    public static boolean isReady(long l) {
        return true;
    }

    public Fxodjj2Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveId(false, 0.7613405565511578D, false, 0.30040523830231336D);
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_fxodjj2);
    }
}
