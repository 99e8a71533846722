/*
 * Inflates one layout and then calls processCharge. The static helpers either do nothing or return
 * constants without reading their parameters.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChargeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_tatob6);
        ChargeActivity.processCharge(false, 0.0200568218411451D, -4047582094607117080L);
    }

    /**
     * Has an empty body, so the call in onCreate changes no state for any arguments.
     */
    public static void processCharge(boolean rate, double quantity, long quantity2) {
    }

    public static String getCurrencyCode(float result, double quantity, double subtotal, double intensity) {
        return "hdotgyiq";
    }

    public static boolean hasDiscount(float categoryId) {
        return false;
    }
}
