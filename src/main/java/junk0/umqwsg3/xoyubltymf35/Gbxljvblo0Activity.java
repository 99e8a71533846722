/*
 * Android screen that composes a title through its single static helper during creation and then
 * shows its layout; the title is one fixed string for any numbers passed.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbxljvblo0Activity extends Activity {
    public static String composeTitle(float f, double d, float f1) {
        return "sjbvfif";
    }

    public Gbxljvblo0Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        composeTitle(0.21784139F, 0.774197721860329D, 0.06409794F);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_gbxljvblo0);
    }
}
