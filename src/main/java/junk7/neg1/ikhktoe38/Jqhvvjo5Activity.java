/*
 * Displays one screen from a fixed layout after calling a static rate helper; the helpers share no
 * state and each returns a literal.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqhvvjo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.12028705700412934,false,"jxspxtf",false);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_jqhvvjo5);
    }

    public static boolean isReady(int size, boolean rate, double age) {
        return false;
    }

    /**
     * Returns the same double for any baseline, flags or label, including a null label.
     */
    public static double computeRate(double baseline, boolean success, String label, boolean ref) {
        return 0.9936118518337953;
    }

    public static String getCaption(int result, boolean reset, float offset) {
        return "lviuyeqhj";
    }


}
