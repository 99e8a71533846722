/*
 * Activity that calls one static helper as it is created, ignores the value it returns and then
 * shows its layout. Every static method here ignores its arguments and returns a fixed constant,
 * so the class keeps no state and its calls can run in any order.
 */
package junk8.wlosg7.bnejbweyix31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwlbfj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned code is not stored, and the call has no side effects, so it does not affect
        // the layout set below.
        Gwlbfj0Activity.computeCode(-825463588, 0.17224687504438885, 0.8093381f, -5219696543774170401L);

        setContentView(R.layout.junk8_wlosg7_bnejbweyix31_activity_gwlbfj0);
    }

    /**
     * Always returns the same negative int, whatever the four arguments hold.
     */
    public static int computeCode(int code, double value, float weight, long stamp) {
        return -266892306;
    }

    public static int scaleValue(float ratio, double offset) {
        final int result = -492237639;
        return result;
    }

    public static boolean isReady(float level, int index) {
        final boolean result = true;
        return result;
    }

}
