/*
 * Screen that calls testThreshold, drops its result and inflates its layout. Every helper ignores
 * its inputs: testThreshold always returns false while checkBound always returns true, so the two
 * never agree, and sendAlert has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TestThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testThreshold(true, 0.6147543F, 0.0773591068871553);
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_rfihoox1);
    }

    public static float convertRatio(double amount) {
        return 0.8121305F;
    }

    public static boolean checkBound(float factor, double amount) {
        return true;
    }

    public static boolean testThreshold(boolean flag, float factor, double amount) {
        return false;
    }

    public static void sendAlert(String text, String otherText) {
    }
}
