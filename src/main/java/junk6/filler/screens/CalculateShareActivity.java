/*
 * Screen that inflates one fixed layout; before doing so, onCreate calls calculateShare and throws
 * away its result. Every static helper here ignores its arguments and returns a fixed constant, so
 * no state is shared and call order has no effect.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CalculateShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateShare(0.94859856F, false, "hrjglcd");
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_hthleqp3);
    }

    public static double measureSpan(float factor, double amount) {
        return 0.4115548707932404;
    }

    public static double estimateRate(String text, int count, String otherText, long stamp) {
        return 0.9468474710458328;
    }

    public static double calculateShare(float factor, boolean flag, String text) {
        return 0.39274317139935144;
    }

    public static boolean isActive() {
        return false;
    }
}
