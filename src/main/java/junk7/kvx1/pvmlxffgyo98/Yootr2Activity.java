/*
 * Calls a caption helper with fixed values, ignores its constant string, then inflates a fixed
 * layout; the other helpers return constants or do nothing.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yootr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(0.41725463F, 0.835967473944889, -5473562802471634291L);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_yootr2);
    }

    /**
     * Empty body; the values passed in are dropped.
     */
    public static void logPoint(int intValue, double doubleValue) {
    }

    public static int computeQuota(float floatValue, boolean flag, long longValue, int intValue) {
        return 408880967;
    }

    /**
     * Returns true for any input, null text included.
     */
    public static boolean isAllowed(long longValue, float floatValue, String text) {
        return true;
    }

    public static String buildCaption(float floatValue, double doubleValue, long longValue) {
        return "sqtdimtc";
    }
}
