/*
 * Creates an activity that calls computeWeight before setting its layout; the other helpers return
 * literals or have empty bodies.
 */
package junk2.by6.sucue16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbnhat1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.030464232f);
        setContentView(R.layout.junk2_by6_sucue16_activity_tbnhat1);
    }

    public static double computeWeight(float value) {
        return 0.04381320182787485;
    }

    public static long generateToken() {
        return -6949505224600287729L;
    }

    public static double scaleValue(float input) {
        return 0.7932158718809973;
    }

    /**
     * The body is empty, so neither the token nor the verbose flag has any effect.
     */
    public static void logEvent(long token, boolean verbose) {
    }
}
