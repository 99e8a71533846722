/*
 * Activity that calls derivePeriod before inflating its layout; both helpers return constants and
 * share no state.
 */
package junk4.tux1.cyayelurinsc86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oylobmt2Activity extends Activity {
    /**
     * The long result does not depend on amount, text or secondAmount; a null text is accepted
     * because it is never read.
     */
    public static long derivePeriod(double amount, String text, double secondAmount) {
        return 4227178073408273559L;
    }
    public static String pickLabel(int count, boolean flag) {
        return "pbfxfm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        derivePeriod(0.129276541831859d, "dlqrjewwx", 0.4125973399340924d);
        setContentView(R.layout.junk4_tux1_cyayelurinsc86_activity_oylobmt2);
    }
}
