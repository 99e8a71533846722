/*
 * Creates an activity that calls applyThreshold and then inflates its layout.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqirva4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.15529038203913903, true);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_hqirva4);
    }

    /**
     * Empty body, so neither the level nor the enable flag has any effect.
     */
    public static void applyThreshold(double level, boolean enable) {
    }
}
