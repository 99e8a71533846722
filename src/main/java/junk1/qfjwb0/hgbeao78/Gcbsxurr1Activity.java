/*
 * Displays a fixed layout when created, after one call to a static check whose false result
 * changes nothing. All three helpers are stateless and read none of their arguments.
 */
package junk1.qfjwb0.hgbeao78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcbsxurr1Activity extends Activity{
    /**
     * Always returns false, so no combination of the three long values, even negative ones, counts
     * as expired.
     */
    public static boolean isExpired(long melisecond, long second, long melisecond2) {
        return false;
    }

    /**
     * Returns one fixed double whatever is passed, including a null string.
     */
    public static double measureWeight(boolean a, String string, int i) {
        return 0.27017389607656905;
    }

    /**
     * The body is empty, so neither argument is recorded.
     */
    public static void recordEvent(boolean a, String string) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-8182818869217878074L,4173185958161336356L,-1945930842819772427L);
        setContentView(R.layout.junk1_qfjwb0_hgbeao78_activity_gcbsxurr1);
    }}
