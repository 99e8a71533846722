/*
 * Displays one screen from a fixed layout after calling a static limit helper; the slot, limit and
 * title helpers each return a literal.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flmeqpim3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(0.6771136F,"lccbxwr",322403432);
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_flmeqpim3);
    }

    public static int getSlot(boolean flag, boolean rate, long type, boolean option) {
        return -1272716101;
    }

    /**
     * Returns the same long for any start, factor and end, even a null factor.
     */
    public static long computeLimit(float start, String factor, int end) {
        return -8201187495856846917L;
    }

    public static String getTitleText() {
        return "majjhr";
    }


}
