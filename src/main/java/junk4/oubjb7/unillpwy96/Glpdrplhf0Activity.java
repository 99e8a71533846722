/*
 * Activity that inflates one layout and then calls a static helper; every helper here returns a
 * fixed value or nothing, whatever the inputs.
 */
package junk4.oubjb7.unillpwy96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glpdrplhf0Activity extends Activity {
    public static long deriveToken(float value, String text, double amount, String secondText) {
        return 8011400723078836606L;
    }
    public static float pickRatio(int count) {
        return 0.66102254f;
    }
    public static void acceptRatio(float value) {
        return;
    }
    public static float measureWeight(boolean flag, long number, float value, String text) {
        return 0.76802665f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oubjb7_unillpwy96_activity_glpdrplhf0);
        // Runs after the layout is set; measureWeight always returns 0.76802665f and the result is
        // not stored, so the screen is the same either way.
        measureWeight(false, -5105134410854007530L, 0.018096149f, "hfytuqrrj");
    }
}
