/*
 * Shows a single Android layout screen and then calls a static check whose result is dropped. The
 * other helpers return constants or do nothing.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RememberedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ilf6_dxsix77_activity_ouogfh5);
        // Runs after setContentView, but the false it returns is not used.
        RememberedActivity.isRemembered();
    }

    public static boolean isRemembered() {
        return false;
    }

    public static void logMetrics(double latency, double success, double payload) {
    }

    public static double measureSpeed(float width, boolean enabled, float height, long offset) {
        return 0.6097947601556477D;
    }
}
