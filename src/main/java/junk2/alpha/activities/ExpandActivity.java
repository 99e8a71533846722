/*
 * Shows a single Android layout screen. Each static helper here returns a fixed value or does
 * nothing, and none of them reads its arguments.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpandActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is discarded, so this call leaves the screen unchanged.
        ExpandActivity.isExpanded(0.418369F);
        setContentView(R.layout.junk2_ilf6_dxsix77_activity_wsrqmqao4);
    }

    public static void refreshDetails() {
    }

    public static boolean isExpanded(float top) {
        return true;
    }

    public static boolean checkAvailability(int userId, float height, String jsonBlob, String tag) {
        return false;
    }

    public static String buildLabel(float left, String jsonBlob, int userId) {
        return "dssn";
    }
}
