/*
 * Sets up an activity screen: onCreate runs the platform setup, calls computeCode with literal
 * arguments, then inflates its layout. Every static helper here ignores its parameters and either
 * returns a fixed literal or has an empty body.
 */
package junk2.by6.sucue16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agmdtbo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCode(1, 0L, 0f, true) would return the same constant as this call, and the result
        // is not stored, so this line leaves no state behind.
        computeCode(995189933, 4580686356960347004L, 0.7036511f, false);
        setContentView(R.layout.junk2_by6_sucue16_activity_agmdtbo4);
    }

    public static boolean isReady(long delay, int retry, long holdTime) {
        return false;
    }

    public static void updateOverlay(boolean show, float alpha, boolean reset, float scale) {
    }

    public static float computeScale(double base, float exp, long limit, double factor) {
        return 0.36954796f;
    }

    public static int computeCode(int seed, long timeStamp, float noise, boolean shift) {
        return -1347196420;
    }

    public static long getSessionId() {
        return 4223781050985835851L;
    }
}
