/*
 * Shows a screen from its layout resource after onCreate calls priceRatio and discards the result.
 * priceRatio and discountRate return fixed numbers regardless of input, and logEntry has an empty
 * body, so no state is read or written.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uakgre2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priceRatio(0.02101163864058042, 4008245843899155106L);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_uakgre2);
    }

    public static float priceRatio(double margin, long salt) {
        final float value = 0.8430547F;
        return value;
    }

    public static double discountRate(boolean isRefundable, boolean hasInsurance) {
        final double value = 0.7170568956306006;
        return value;
    }

    public static void logEntry(String orderId, boolean isPackageDelivery, double mass) {
    }
}
