/*
 * Screen that inflates its layout and then calls tallyHits, dropping the int it returns. No helper
 * keeps state or reads its arguments: tallyHits, readMargin and deriveToken each return a
 * constant, while notifyUser and resetFlags have empty bodies, so call order has no effect.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TallyHitsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_pvxva2);
        tallyHits(0.9306186307087843, "ibfljamldl", "rvrjf");
    }

    public static float readMargin() {
        return 0.18758011F;
    }

    public static int tallyHits(double amount, String text, String otherText) {
        return -129591383;
    }

    public static void notifyUser(String text, String otherText, int count) {
    }

    public static void resetFlags(boolean flag) {
    }

    public static long deriveToken(double amount) {
        return -4053012880863948727L;
    }
}
