/*
 * An Android screen that calls buildToken in onCreate before setting its layout. Every static
 * method here returns a fixed literal for any arguments, so results never depend on input and no
 * state is shared between calls.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvvtpv7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Both strings are ignored and the int result is not kept, so calling this before or after
        // setContentView gives the same screen.
        buildToken("satfnwtyi", "vwmattq");
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_mvvtpv7);
    }

    public static long toLongCode(double threshold) {
        return -2612655980715383834L;
    }

    public static boolean isReady(int count, float offset) {
        return true;
    }

    public static double fixedDoubleValue() {
        return 0.4559178451959127;
    }

    public static float fixedFloat(float offset, String label, boolean flag, boolean flip) {
        return 0.25363117F;
    }

    /**
     * Returns the same int for any label or prefix, including null, because neither parameter is
     * read.
     */
    public static int buildToken(String label, String prefix) {
        return -1790278635;
    }

}
