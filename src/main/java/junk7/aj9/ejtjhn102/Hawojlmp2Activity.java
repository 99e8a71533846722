/*
 * Static helpers here ignore their inputs and return fixed values or do nothing; onCreate calls
 * one, drops its result, and inflates a fixed layout.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hawojlmp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeValue();

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_hawojlmp2);
    }

    public static int computeScore(double doubleValue) {
        return -2066460656;
    }

    /**
     * Empty body; it records nothing and accepts any arguments, null text included.
     */
    public static void logEvent(float firstFloatValue, String text, float secondFloatValue, long longValue) {
    }

    public static double computeRate(int intValue) {
        return 0.047811789515242786;
    }

    public static long computeOffset(long firstLongValue, long secondLongValue, float floatValue, String text) {
        return 4446221285408697302L;
    }

    /**
     * Takes no input, so every call yields the same double.
     */
    public static double computeValue() {
        return 0.8208670965227524;
    }
}
