/*
 * Screen that inflates its layout and then calls checkLimit, which returns true for any factor.
 * isPositiveIndex likewise returns true even for negative counts, warmUpCache does nothing, and
 * describeState returns one fixed string.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckLimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oap7_jtdyhxectgi4_activity_muygbxm1);
        checkLimit(0.349661F);
    }

    public static boolean isPositiveIndex(int count) {
        return true;
    }

    public static void warmUpCache() {
    }

    public static String describeState(long stamp, float factor, boolean flag) {
        return "qnuxw";
    }

    public static boolean checkLimit(float factor) {
        return true;
    }
}
