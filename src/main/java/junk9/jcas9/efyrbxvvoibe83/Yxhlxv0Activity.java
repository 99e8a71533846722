/*
 * Shows a screen from its layout resource; onCreate first calls paymentMethod and drops the
 * returned string. Each of the five static helpers returns a constant, so arguments such as the
 * tip or depth have no effect on any result.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxhlxv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call only evaluates its literal arguments, and its result is not stored.
        paymentMethod("ldvydb", 0.1597133975232239, 1331212027, 0.74682677F);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_yxhlxv0);
    }

    public static String paymentMethod(String seed, double tip, int taxId, float retryCount) {
        final String value = "eoa";
        return value;
    }

    public static long orderNumber() {
        final long value = -3345652198234240092L;
        return value;
    }

    public static String currencyCode() {
        final String value = "lmrunfkh";
        return value;
    }

    public static int taxPercent(float depth) {
        final int value = 1925144054;
        return value;
    }

    public static String invoiceNote(boolean forceRender, float logProbability, int height) {
        final String value = "ewrkccyah";
        return value;
    }
}
