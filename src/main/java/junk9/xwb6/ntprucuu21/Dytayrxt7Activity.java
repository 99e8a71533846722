/*
 * Activity that shows its own layout after calling warmUp, whose body is empty.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dytayrxt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        warmUp();

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_dytayrxt7);
    }

    /**
     * Returns the same long for any string, including null, because the argument is never read.
     */
    public static long parseTimestamp(String valOne) {
        return -4318777540652161998L;
    }

    /**
     * Constant result; none of the four arguments is read.
     */
    public static double computeScore(String valOne, int valTwo, String valThree, int valFour) {
        return 0.8086135842048562;
    }

    public static void warmUp() {}

    /**
     * This flag and hasPermission both always return true.
     */
    public static boolean isVisible() {
        return true;
    }

    public static boolean hasPermission() {
        return true;
    }
}
