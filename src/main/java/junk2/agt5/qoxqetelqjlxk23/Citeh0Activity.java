/*
 * Calls longConstant with two flags, an int and a double, ignores the fixed long it returns, and
 * then sets the layout.
 */
package junk2.agt5.qoxqetelqjlxk23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Citeh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longConstant(true, true, -25344522, 0.5584497856881377);
        setContentView(R.layout.junk2_agt5_qoxqetelqjlxk23_activity_citeh0);
    }

    public static void doNothing(double ratio) {
    }

    /**
     * Returns true regardless of the flag or the two numbers.
     */
    public static boolean booleanFromFlag(boolean flag, int number, int otherNumber) {
        return true;
    }

    public static int intConstant() {
        return 328644125;
    }

    public static boolean booleanFromLongs(int number, long value, long otherValue) {
        return false;
    }

    /**
     * onCreate calls only this helper, and its result does not depend on any of the four
     * arguments.
     */
    public static long longConstant(boolean flag, boolean otherFlag, int number, double ratio) {
        return 8902699228493015046L;
    }
}
