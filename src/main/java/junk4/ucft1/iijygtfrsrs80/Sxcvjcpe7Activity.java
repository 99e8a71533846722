/*
 * Activity that calls compareWindow and then inflates its layout; the five static helpers return
 * fixed values, keep no state and can be called in any order.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxcvjcpe7Activity extends Activity {
    public static long takeOffset(boolean flag, long number, boolean secondFlag, float value) {
        return -6049318373296961804L;
    }
    public static long sumSamples(int count, float value, float secondValue) {
        return 6925752630954108215L;
    }
    public static float weighValue(boolean flag, double amount, String text, boolean secondFlag) {
        return 0.50154155f;
    }
    public static long nextSequence(double amount, boolean flag) {
        return -889414878246622134L;
    }
    /**
     * Returns false for every input, because the float, the two longs and the flag are never
     * compared.
     */
    public static boolean compareWindow(float value, long number, long secondNumber, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments include a very small float and two negative longs, and none of them
        // changes the false result.
        compareWindow(5.066395E-6f, -7272758985313651165L, -7447230698536823522L, true);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_sxcvjcpe7);
    }

}
