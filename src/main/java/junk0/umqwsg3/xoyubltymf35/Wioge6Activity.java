/*
 * Android screen that inflates its layout and then applies a flag through a static helper whose
 * body is empty; the title helper returns one fixed string.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wioge6Activity extends Activity {
    public Wioge6Activity() {
    }

    public static void applyFlag(float f, boolean flag) {
    }

    public static String currentTitle() {
        return "pgtnwyh";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_wioge6);
        applyFlag(0.50179476F, true);
    }
}
