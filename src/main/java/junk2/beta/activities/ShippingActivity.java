/*
 * Inflates one layout, then calls isShippable and ignores the result.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShippingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_osmciqg0);
        ShippingActivity.isShippable(0.024856627F);
    }

    /**
     * Returns true for every weight, including zero, negative or NaN.
     */
    public static boolean isShippable(float weight) {
        return true;
    }
}
