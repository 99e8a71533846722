/*
 * Calls a helper with fixed text and numbers, discards the constant double it returns, and then
 * inflates a fixed layout.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvryvy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFraction("xukdytyq", -99954525, 7023146367410424335L, 0.8543723802177174);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_yvryvy3);
    }

    /**
     * Text may be null or empty; it is never read.
     */
    public static double computeFraction(String text, int intValue, long longValue, double doubleValue) {
        return 0.38749657368871493;
    }
}
