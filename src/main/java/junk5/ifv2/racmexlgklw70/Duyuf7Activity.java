/*
 * Screen with five static helpers that each return a fixed value and ignore their arguments;
 * onCreate calls weighText once, then inflates its layout, and keeps no state.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duyuf7Activity extends Activity {
    /**
     * Returns true for every value, zero and negatives included.
     */
    public static boolean isPositive(int value) {
        return true;
    }

    public static String tagFor(double seed, float base) {
        return "dsbdu";
    }

    public static double scoreText(String text, double weight) {
        return 0.4229811307184633;
    }

    public static float weighText(String text, long stamp) {
        return 0.67622966F;
    }

    /**
     * Gives the same label whether flag is true or false.
     */
    public static String labelFor(boolean flag) {
        return "tmncihdmrd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText("qorjwdxddk", 4286777567305729183L);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_duyuf7);
    }
}
