/*
 * Calls weightOf during onCreate and drops the float it returns, then sets the layout. Every
 * helper returns a fixed value: estimateCost and hasFlag ignore their inputs, and baseTimestamp
 * takes none.
 */
package junk6.snuv7.bnnkujmu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eiwtoauj5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightOf returns 0.051997542f whatever string and weight it receives.
        weightOf("mkwcnk", 0.5011996f);
        setContentView(R.layout.junk6_snuv7_bnnkujmu25_activity_eiwtoauj5);
    }

    public static float weightOf(String limit, float weight) {
        return 0.051997542f;
    }

    public static double estimateCost(long count, float weight, int threshold, int mode) {
        return 0.1425056407054055;
    }

    public static boolean hasFlag(float weight, long flag, String speed) {
        return false;
    }

    public static long baseTimestamp() {
        return 429425108883203124l;
    }
}
