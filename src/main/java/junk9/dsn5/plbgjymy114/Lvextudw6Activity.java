/*
 * Activity that calls ratioValue, ignores the double it returns and then sets its layout. The five
 * static helpers each return a fixed literal without reading their parameters, so the titles,
 * ratios and seed never vary between calls.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvextudw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lvextudw6Activity.ratioValue();

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_lvextudw6);
    }

    public static String titleText() {
        final String result = "rkvakj";
        return result;
    }

    public static String subtitleText() {
        final String result = "qyyrqdc";
        return result;
    }

    /**
     * The only helper onCreate calls; its value is not stored, so the screen looks the same
     * whatever it returns.
     */
    public static double ratioValue() {
        final double result = 0.15154104485778153;
        return result;
    }

    /**
     * Returns the same double whether flag is true or false and for any factor.
     */
    public static double scaleFactor(boolean flag, float factor) {
        final double result = 0.3119957994172584;
        return result;
    }

    /**
     * Gives one fixed long for any value, flag or label, null included.
     */
    public static long seedValue(int value, boolean flag, String label) {
        final long result = 8703664936516560260L;
        return result;
    }

}
