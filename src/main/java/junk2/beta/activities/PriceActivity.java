/*
 * Inflates one layout after calling totalPrice, which returns a fixed double.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PriceActivity.totalPrice("xllhpyr", 4177100258876926983L, 0.14670521F);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_hwajg7);
    }

    /**
     * The result is the same for any customerId, quantity or total, including null or zero.
     */
    public static double totalPrice(String customerId, long quantity, float total) {
        return 0.8813788253898868D;
    }
}
