/*
 * Android screen that builds a tag through a static helper during creation and then inflates its
 * layout; both helpers return constants whatever their input.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhros0Activity extends Activity {
    /**
     * Returns the same short string for any int and float.
     */
    public static String makeTag(int i, float f) {
        return "xim";
    }

    public static int countSteps(double d, boolean flag) {
        return -1100230448;
    }

    public Xhros0Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        makeTag(-462717296, 0.9880889F);
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_xhros0);
    }
}
