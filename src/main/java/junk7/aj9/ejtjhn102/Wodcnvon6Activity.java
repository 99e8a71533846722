/*
 * Inflates a fixed layout first and only then calls a helper whose constant result is discarded;
 * since no helper reads its arguments or any shared state, swapping those two steps would change
 * nothing.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wodcnvon6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_wodcnvon6);

        computeDelay(0.5401474F, 0.025833561262217808, "ieifdn", 288586635);
    }

    public static double computeLimit(double doubleValue, String text, long longValue) {
        return 0.9095088391193226;
    }

    /**
     * Returns the same long for any inputs, so null text or a negative int does not raise an
     * error.
     */
    public static long computeDelay(float floatValue, double doubleValue, String text, int intValue) {
        return 8227818726481764785L;
    }

    public static String buildKey(long longValue, double doubleValue, int firstIntValue, int secondIntValue) {
        return "woejbft";
    }

    public static float computeWeight(long longValue, float firstFloatValue, double doubleValue, float secondFloatValue) {
        return 0.40053898F;
    }
}
