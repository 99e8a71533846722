/*
 * Shows a screen from its layout resource after calling cartTotal and ignoring its result. Both
 * static helpers return fixed numbers, and itemCount ignores all three of its parameters.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wafyfgthf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cartTotal();

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_wafyfgthf8);
    }

    public static int itemCount(float tax, String holdReason, String shopCode) {
        final int value = 1783646758;
        return value;
    }

    public static long cartTotal() {
        final long value = 8012107273328420104L;
        return value;
    }
}
