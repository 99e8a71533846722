/*
 * Android screen whose creation only inflates its layout; the warning helper has an empty body,
 * and the limit helper returns one fixed int.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpoof4Activity extends Activity {
    public static void emitWarning(boolean flag, String s) {
    }

    public static int baseLimit() {
        return -466259098;
    }

    public Xpoof4Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_xpoof4);
    }
}
