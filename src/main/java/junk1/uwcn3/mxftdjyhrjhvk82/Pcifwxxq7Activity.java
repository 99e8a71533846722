/*
 * Sets its layout after one discarded helper call. All five helpers return constants and ignore
 * their arguments, so any values, null strings included, give the same result.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcifwxxq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false and these other literals makes no difference, since booleanFromFlag
        // returns false for any input.
        booleanFromFlag(false, 454774785, 0.5408005F, -3238453421363158762L);
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_pcifwxxq7);
    }

    public static boolean booleanFromNumbers(int number, float factor, int otherNumber) {
        return false;
    }

    public static boolean booleanFromTexts(float factor, String text, boolean flag, String otherText) {
        return true;
    }

    public static float floatConstant(boolean flag) {
        return 0.07930815F;
    }

    public static long longConstant(long value, double ratio, double otherRatio) {
        return -7026939527508664871L;
    }

    public static boolean booleanFromFlag(boolean flag, int number, float factor, long value) {
        return false;
    }
}
