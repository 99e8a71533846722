/*
 * Android screen whose creation only inflates its layout; its two static helpers, a width measure
 * and an offset picker, return fixed constants whatever they receive.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Loawdiejs1Activity extends Activity {
    public static float measureWidth(String s, float f) {
        return 0.13057548F;
    }

    public static long pickOffset(boolean flag, String s, boolean flag1) {
        return -1002750048365549358L;
    }

    public Loawdiejs1Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_loawdiejs1);
    }
}
