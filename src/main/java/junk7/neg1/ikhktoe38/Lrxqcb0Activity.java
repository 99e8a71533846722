/*
 * Displays one screen from a fixed layout after calling a static ratio helper; each of the three
 * helpers returns its own literal.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrxqcb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_lrxqcb0);
    }

    /**
     * The seed does not influence the returned double.
     */
    public static double getFactor(int seed) {
        return 0.03155734193585402;
    }

    public static double getRatio() {
        return 0.931374887046267;
    }

    public static String getQuery() {
        return "osvubqc";
    }


}
