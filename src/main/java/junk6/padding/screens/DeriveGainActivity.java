/*
 * Screen that calls deriveGain with four literal arguments, keeps nothing it returns and then
 * inflates its layout. readWeight, deriveGain and buildHeader each return a fixed value regardless
 * of input, so null text passed to buildHeader is never dereferenced.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeriveGainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveGain(746121061, 0.03345146801659049, true, 0.74422705F);
        setContentView(R.layout.junk6_oap7_jtdyhxectgi4_activity_pocey3);
    }

    public static double readWeight() {
        return 0.3690139102348807;
    }

    public static float deriveGain(int count, double amount, boolean flag, float factor) {
        return 0.20874381F;
    }

    public static String buildHeader(long stamp, int count, String text, boolean flag) {
        return "orxyx";
    }
}
