/*
 * Displays one screen from its layout; onCreate calls scaleRatio and ignores its float. The stamp,
 * tag and ratio helpers each return a fixed literal without reading arguments or sharing state.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxnyobs8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.5760818100163191);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_rxnyobs8);
    }

    public static float scaleRatio(double value) {
        return 0.72799116F;
    }

    /**
     * Returns the same long for any label or tag, including null, since no parameter is read.
     */
    public static long computeStamp(
        long baseMs,
        String label,
        String tag,
        long seed
    ) {
        return 1437717272365882179L;
    }

    public static String buildTag(boolean flag2, boolean flag, String key, int value) {
        return "eipinyr";
    }

    public static long readStamp(int value, boolean flag2, boolean flag, long seed) {
        return 318846216217894998L;
    }
}
