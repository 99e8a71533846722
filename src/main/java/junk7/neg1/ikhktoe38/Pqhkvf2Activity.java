/*
 * Displays one screen from a fixed layout after calling a static summary formatter; the helpers
 * return literals and keep no state between calls.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqhkvf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSummary(0.4648834F,"lvr",0.2558795172890015);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_pqhkvf2);
    }

    public static boolean isAvailable(int value, float count, float time, double limit) {
        return true;
    }

    public static int getCode(long size, float num, int amount, String limit) {
        return 130107614;
    }

    /**
     * Hands back the same string for any data, reminder or value, even a null reminder.
     */
    public static String formatSummary(float data, String reminder, double value) {
        return "chsolisqo";
    }


}
