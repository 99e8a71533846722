/*
 * Inflates a fixed layout once onCreate has called scaleFactor with literal arguments. The result
 * is not stored, and each helper returns a constant without reading its parameters.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onekhqf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(-345439141, 0.8625577068005369);

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_onekhqf5);
    }

    /**
     * Returns 0.49206704F whatever count and capacity are, including negative counts such as the
     * one passed from onCreate.
     */
    public static float scaleFactor(int count, double capacity) {
        return 0.49206704F;
    }

    public static boolean isValidKey(long index, int ratio, String o) {
        return false;
    }

    public static int mixLevels(int ratio, double capacity, double level, float ratio1) {
        return 1817030701;
    }
}
