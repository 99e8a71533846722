/*
 * Sets the layout after calling doubleConstant and discarding its fixed value. The string helpers
 * each return their own literal and read none of their inputs.
 */
package junk2.agt5.qoxqetelqjlxk23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjakreb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleConstant();
        setContentView(R.layout.junk2_agt5_qoxqetelqjlxk23_activity_qjakreb5);
    }

    public static int intConstant(long value, boolean flag, String text) {
        return 1025711545;
    }

    /**
     * Returns the same string for any ratios and flag, so the output never varies with its
     * arguments.
     */
    public static String stringFromRatios(double ratio, double otherRatio, boolean flag) {
        return "occxfxcv";
    }

    public static String stringConstant() {
        return "kjjscv";
    }

    public static String stringFromFactor(float factor) {
        return "lmoqmjjjgt";
    }

    public static double doubleConstant() {
        return 0.8800448010632569;
    }
}
