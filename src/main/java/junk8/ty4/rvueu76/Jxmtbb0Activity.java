/*
 * Displays one screen from its layout; onCreate calls checkAccess and ignores its boolean, so the
 * layout is shown regardless.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxmtbb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("nimhwqgwg", true, 0.5345755F, -1516342115665942891L);
        setContentView(R.layout.junk8_ty4_rvueu76_activity_jxmtbb0);
    }

    public static int computeHeight(float rate) {
        return 1937902226;
    }

    public static int computeDepth(
        int endMs,
        boolean flag,
        boolean flag2
    ) {
        return 1551281611;
    }

    /**
     * Returns false for every key, flag, rate and marginValue, null key included.
     */
    public static boolean checkAccess(
        String key,
        boolean flag,
        float rate,
        long marginValue
    ) {
        return false;
    }

    /**
     * Also returns false for any pair of ints.
     */
    public static boolean isAllowed(int endMs, int startMs) {
        return false;
    }
}
