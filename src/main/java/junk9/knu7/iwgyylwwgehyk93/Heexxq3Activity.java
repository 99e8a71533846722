/*
 * Shows a screen inflated from its layout resource, with no other work in onCreate. The static
 * helpers take no part in that path; each returns a fixed value or, for logVisit, does nothing,
 * and none reads its arguments.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heexxq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_heexxq3);
    }

    public static String buildLabel(double entropy) {
        final String value = "xqhwcencrh";
        return value;
    }

    public static int buildNumber() {
        final int value = -1275160794;
        return value;
    }

    public static void logVisit(String token, float snr, long size, float stride) {
    }

    public static long sessionSeconds(String locale, long seed) {
        final long value = -2616483958947757020L;
        return value;
    }

    /**
     * Returns false even when muted is true.
     */
    public static boolean isEnabled(boolean muted) {
        final boolean value = false;
        return value;
    }
}
