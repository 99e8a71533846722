/*
 * Activity that calls checkFlag and then inflates its layout; the helpers return fixed values or
 * nothing and keep no state between calls.
 */
package junk4.oubjb7.unillpwy96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srnovbmyi2Activity extends Activity {
    public static void recordEvent(long number, long secondNumber, String text, float value) {
        return;
    }
    public static double measureLevel(float value, String text, boolean flag) {
        return 0.9582129673025015d;
    }
    /**
     * Yields true for every input, so a caller can never get false from it.
     */
    public static boolean checkFlag(float value, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.21057683f, true);
        setContentView(R.layout.junk4_oubjb7_unillpwy96_activity_srnovbmyi2);
    }

}
