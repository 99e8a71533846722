/*
 * onCreate passes a fixed double to an empty tracking helper and then inflates a fixed layout; the
 * remaining helpers return constants or do nothing, and none keeps state.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfact6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackValue(0.20005699513181407);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_gfact6);
    }

    public static double computeMargin(boolean flag, long longValue, String text) {
        return 0.8311340159527745;
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean isVisible(long longValue, float floatValue, int intValue) {
        return false;
    }

    public static int computeOpacity(float firstFloatValue, double doubleValue, boolean flag, float secondFloatValue) {
        return -1427044923;
    }

    /**
     * Empty body, so both strings may be null without error.
     */
    public static void logMessage(String firstText, String secondText) {
    }

    public static void trackValue(double doubleValue) {
    }
}
