/*
 * Displays one screen from its layout without calling any of its helpers; scaleMetric, buildKey
 * and computeCode each return a fixed literal and read none of their arguments, so null strings
 * are accepted.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbmtqywup1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_nbmtqywup1);
    }

    public static float scaleMetric(int metric, double ratio, float scale, boolean flag) {
        return 0.869897F;
    }

    public static String buildKey(String prefix, String label, boolean flag, long seed) {
        return "prlr";
    }

    public static int computeCode(float value, long seed) {
        return 117249691;
    }
}
