/*
 * Displays a fixed layout on creation after a calcTax call whose result is thrown away; every
 * static helper ignores its arguments and returns a hard-coded number.
 */
package junk7.up3.qrevogakqpysxh104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwmooko1Activity extends Activity {

    /**
     * calcTax does no arithmetic on unitPrice, count or taxRate; a negative price like the one
     * passed in onCreate returns the same double.
     */
    public static double calcTax(int unitPrice, double count, double taxRate) {
        return 0.46249646224166574;
    }

    public static long computeDiscount(float taxValue) {
        return 5230627210902678186L;
    }

    public static float scoreRating(boolean rate, String discountInfo, int id) {
        return 0.5470136f;
    }

    public static long roundTotal(boolean itemTotal, boolean discount, double finalTotal) {
        return 5780839318093764525L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcTax(-350966298,0.9465139078896757,0.21454276486262025);
        setContentView(R.layout.junk7_up3_qrevogakqpysxh104_activity_cwmooko1);
    }
}
