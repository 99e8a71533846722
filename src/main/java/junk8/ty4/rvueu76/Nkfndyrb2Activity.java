/*
 * Displays one screen from its layout; onCreate calls readCode and discards the string. Each other
 * helper either returns a fixed literal or, for logAttempt, does nothing.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkfndyrb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode(-892282664, 7858177912902530025L);
        setContentView(R.layout.junk8_ty4_rvueu76_activity_nkfndyrb2);
    }

    public static String readLabelFor(int heat, int endMs) {
        return "tjbwexfl";
    }

    public static String readCode(int baseMs, long startMs) {
        return "pvcfyi";
    }

    /**
     * Returns false for any marginValue, zero and negative values included.
     */
    public static boolean isOpen(int marginValue) {
        return false;
    }

    public static String readKind(
        float levelValue,
        long marginValue,
        int baseMs,
        double heat
    ) {
        return "edjcbyvxwk";
    }

    public static void logAttempt(long marginValue, int rate) {}
}
