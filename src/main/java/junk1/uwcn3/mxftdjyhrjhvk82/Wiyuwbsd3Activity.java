/*
 * Before setting its layout, the activity calls booleanFromLong and discards the true it returns.
 * Every helper yields a literal regardless of its arguments.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiyuwbsd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanFromLong(8978639020222451473L);
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_wiyuwbsd3);
    }

    /**
     * Returns false for both true and false, so it neither echoes nor negates its flag.
     */
    public static boolean booleanFromFlag(boolean flag) {
        return false;
    }

    public static float floatConstant() {
        return 0.06735653F;
    }

    public static boolean booleanFromTexts(String text, String otherText, int number) {
        return false;
    }

    public static boolean booleanFromLong(long value) {
        return true;
    }

    public static long longConstant(double ratio, boolean flag, String text) {
        return -4995566010860833159L;
    }
}
