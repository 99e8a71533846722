/*
 * Shows one layout screen after onCreate first calls describeState. Both static helpers return
 * fixed values regardless of their input.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded before the layout is set.
        StateActivity.describeState(false, true);
        setContentView(R.layout.junk2_ilf6_dxsix77_activity_obcrj3);
    }

    public static float computeRatio(double value, String label, String detail, float base) {
        return 0.26417696F;
    }

    public static String describeState(boolean active, boolean flag) {
        return "gfaqnik";
    }
}
