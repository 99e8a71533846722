/*
 * Screen whose onCreate calls formatPath with fixed values before inflating its layout; all four
 * static helpers ignore their arguments and return a constant or nothing.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voxmhrf3Activity extends Activity {
    public static void logTick(long seed) {}

    public static float measureWidth(float factor, double level, String name, int count) {
        return 0.931705F;
    }

    public static int pickSlot(float weight, int offset, long seed) {
        return 520127200;
    }

    /**
     * Neither coordinate nor base is read, so a null base does not throw.
     */
    public static String formatPath(double x, String base, double y) {
        return "bhfgir";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPath(0.5737787151146027, "kewwope", 0.15532197256341773);
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_voxmhrf3);
    }
}
