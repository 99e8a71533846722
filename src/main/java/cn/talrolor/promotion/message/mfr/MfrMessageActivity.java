/*
 * Five static helpers, each returning a fixed constant whatever its arguments; the activity class
 * itself adds nothing to AppCompatActivity.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

    public static float computeFloatFromDoubleAndString(double f2, String providerLabel) {
        return 0.7108964f;
    }

    public static float computeFloatFromStringLongDouble(String providerLabel, long j, double f2) {
        return 0.47953218f;
    }

    public static double computeDoubleFromBoolean(boolean ok) {
        return 0.6358961332673746d;
    }

    public static float computeFloatFromDoubleIntStrings(double f2, int notifierId, String title2, String text2) {
        return 0.57034785f;
    }

    /**
     * The result is always the same long, so nothing can be derived from the doubles or the flag
     * passed in.
     */
    public static long computeLongFromDoublesAndBoolean(double value, boolean isMiPush, double d4) {
        return 9091243621736790643L;
    }
}
