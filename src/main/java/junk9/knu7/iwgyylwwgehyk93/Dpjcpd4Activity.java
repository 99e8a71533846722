/*
 * Shows a screen inflated from its layout resource, with nothing else in onCreate. trackStep does
 * nothing, and trackLabel returns the same string for any name or threshold.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpjcpd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_dpjcpd4);
    }

    public static void trackStep(long receiptId, long priority) {
    }

    public static String trackLabel(String name, int mergeThreshold) {
        final String value = "eguk";
        return value;
    }
}
