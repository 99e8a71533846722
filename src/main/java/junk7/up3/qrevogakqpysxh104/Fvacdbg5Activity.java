/*
 * Inflates its layout in onCreate and then calls sumQuantity, discarding the int; all five static
 * helpers return a literal and read none of their parameters.
 */
package junk7.up3.qrevogakqpysxh104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvacdbg5Activity extends Activity {

    public static int sumQuantity(int price, long cost, long removed, boolean created) {
        return -132835158;
    }

    public static long estimateCost(long revenueAmount, double revenuePrice, double removed) {
        return -2568752495272954483L;
    }

    public static double getPrice() {
        return 0.43098868442214433;
    }

    /**
     * applyDiscount returns the same double whether discount is zero, negative or larger than
     * price.
     */
    public static double applyDiscount(double price, long discount) {
        return 0.3776358551369201;
    }

    public static float weighItem(long quantity, float created, int price) {
        return 0.82100517f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_up3_qrevogakqpysxh104_activity_fvacdbg5);
        // Placing this after setContentView changes nothing, since sumQuantity only returns a
        // constant.
        sumQuantity(1529736538,-6559348003512265323L,-224871813984962585L,false);
    }
}
