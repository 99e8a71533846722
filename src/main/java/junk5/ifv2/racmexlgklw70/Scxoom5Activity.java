/*
 * Screen whose three static helpers ignore their arguments and return a constant or nothing;
 * onCreate inflates its layout first, then calls computeGain.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scxoom5Activity extends Activity {
    public static float computeGain(long delta, double base, double scale) {
        return 0.30139184F;
    }

    /**
     * Empty body; a null name or any count is accepted without effect.
     */
    public static void recordEntry(double value, int count, boolean flag, String name) {}

    public static float measureGain(long stamp, long delta, String label) {
        return 0.9834628F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_scxoom5);
        computeGain(7736459421303199880L, 0.914971180399622, 0.8877991685156865);
    }
}
