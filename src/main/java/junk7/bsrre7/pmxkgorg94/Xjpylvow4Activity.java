/*
 * Only inflates a fixed layout on creation; the static helpers return constants and onCreate calls
 * none of them.
 */
package junk7.bsrre7.pmxkgorg94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjpylvow4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_bsrre7_pmxkgorg94_activity_xjpylvow4);
    }

    public static int computeShift(float floatValue, int intValue) {
        return -810096189;
    }

    public static String buildCode(int intValue) {
        return "nrvqvrqn";
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isReady(boolean flag) {
        return false;
    }
}
