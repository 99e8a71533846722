/*
 * Calls intConstant, which returns one fixed int whatever number and text it receives, drops that
 * value and sets the layout. The remaining helpers likewise return literals or do nothing.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrsavsjee1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intConstant(88640205, "cih");
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_wrsavsjee1);
    }

    public static void doNothing(String text, String otherText) {
    }

    /**
     * Returns the same float for any text; the string is never parsed, so null or empty input does
     * not change the result.
     */
    public static float floatFromText(String text) {
        return 0.21533102F;
    }

    public static String stringConstant(double ratio, int number, boolean flag) {
        return "ppwuojr";
    }

    public static int intConstant(int number, String text) {
        return -1617205499;
    }

    public static float floatFromLong(long value, double ratio) {
        return 0.41626984F;
    }
}
