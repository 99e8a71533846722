/*
 * Displays one screen from a fixed layout, then calls a static fee helper; the fee, tax and total
 * helpers each return a literal rather than combining their inputs.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnwnn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_mnwnn8);
        computeFee(0.23411059140668322,0.9842354F);
    }

    public static long computeFee(double size, float type) {
        return -75913191538398547L;
    }

    public static float computeTax(boolean size, double weight, int score, float duration) {
        return 0.5830027F;
    }

    /**
     * The result is a single long literal, independent of the fee, tax and total passed in.
     */
    public static long computeTotal(double fee, float tax, long total) {
        return 4196985292867028709L;
    }

    public static void applyChange(long fee, long tax, boolean change) {
    }
}
