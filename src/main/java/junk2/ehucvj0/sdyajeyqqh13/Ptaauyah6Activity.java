/*
 * Creates an activity that calls measureDelay with literal arguments and then inflates its layout.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptaauyah6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(0.9764296280954061, "bhql", -942638615);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_ptaauyah6);
    }

    public static int countRetries(boolean success, double rate) {
        return 719205693;
    }

    /**
     * The base, tag and level are not read, so even a null tag returns this fixed double.
     */
    public static double measureDelay(double base, String tag, int level) {
        return 0.48794521271101665;
    }
}
