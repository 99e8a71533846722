/*
 * Sets the content view first and then calls durationOf, dropping its result. levelOf,
 * composeLabel, wrapText and durationOf each return a constant, so the text passed to wrapText
 * never appears in its output.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Motltj1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_motltj1);
        // durationOf reads no fields and changes no view, so calling it after setContentView
        // leaves the inflated layout as it was.
        durationOf(0.74336284f);
    }

    public static float levelOf(String prefix, long interval, boolean threshold) {
        return 0.87594193f;
    }

    public static String composeLabel(double level, float name, String threshold) {
        return "bthofw";
    }

    public static String wrapText(String text) {
        return "loxqye";
    }

    public static long durationOf(float threshold) {
        return 818662889256451932l;
    }
}
