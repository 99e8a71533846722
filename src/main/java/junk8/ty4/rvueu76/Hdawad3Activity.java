/*
 * Displays one screen from its layout without calling any helper; readVersion, computeYield,
 * computeWeight and computeBoost each return a fixed literal that does not depend on the values
 * passed.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdawad3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ty4_rvueu76_activity_hdawad3);
    }

    public static int readVersion() {
        return 1848356758;
    }

    public static float computeYield(
        int startMs,
        long marginValue,
        boolean flag
    ) {
        return 0.2078498F;
    }

    /**
     * Does not read key, so a null key gives the same result.
     */
    public static float computeWeight(String key) {
        return 0.7018099F;
    }

    public static float computeBoost(float weight, boolean flag2, long marginValue, double cost) {
        return 0.41354597F;
    }
}
