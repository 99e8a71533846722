/*
 * Displays one screen from a fixed layout; onCreate calls a static helper before inflating it, and
 * every helper returns a literal or does nothing.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Indfsbugt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.7253429F,0.2970892809851817,"plwcs",0.34884238F);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_indfsbugt7);
    }

    public static long getStamp(boolean flag, boolean label, boolean weight, String time) {
        return -5601972012731872678L;
    }

    /**
     * None of the four arguments, a null size included, affects the returned double.
     */
    public static double computeWeight(float limit, double weight, String size, float str) {
        return 0.003585312608574198;
    }

    public static void reset() {
    }

}
