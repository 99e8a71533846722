/*
 * Displays one screen from its layout; onCreate first passes literal values to logValue, which
 * does nothing. The other helpers return fixed literals without reading arguments or any shared
 * state.
 */
package junk8.rda3.auraxxsnmk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xublgulc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue("gdmwkv", false, -417879577, 0.23682026166385406);
        setContentView(R.layout.junk8_rda3_auraxxsnmk36_activity_xublgulc3);
    }

    public static boolean isActive() {
        return true;
    }

    public static float readScale() {
        return 0.61708045F;
    }

    public static String buildLabel(
        double seed,
        float bias,
        double ratio,
        boolean flag
    ) {
        return "dqorplr";
    }

    public static double computeDelta(float threshold, int bucket, String source) {
        return 0.18195456965655288;
    }

    /**
     * The body is empty, so the call in onCreate has no effect on what the screen shows.
     */
    public static void logValue(
        String name,
        boolean flag,
        int bucket,
        double ratio
    ) {}
}
