/*
 * Displays one screen from a fixed layout, then calls a static validity check; the remaining
 * helpers return fixed literals.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygjpqmnp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_ygjpqmnp6);
        isValid("vuo",-609790513);
    }

    /**
     * Reports true for any query and limit, including a null query or a negative limit.
     */
    public static boolean isValid(String query, int limit) {
        return true;
    }

    public static float getRating() {
        return 0.02442652F;
    }

    public static String formatLabel(double size, String unit, int format) {
        return "kpxbsvcoo";
    }


}
