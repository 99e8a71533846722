/*
 * Displays one screen from its layout; onCreate calls computeCost before inflating the layout and
 * drops its result, and computeTotal likewise returns a fixed double.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Roilms2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCost(543078784504597476L, 0.8517535135822231, 2147021548640973801L);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_roilms2);
    }

    public static double computeTotal(float scale, double ratio, double marginValue) {
        return 0.07587650296851345;
    }

    /**
     * None of baseMs, amount or marginValue is read, so the returned double never changes.
     */
    public static double computeCost(
        long baseMs,
        double amount,
        long marginValue
    ) {
        return 0.07894672786545365;
    }
}
