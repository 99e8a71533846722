/*
 * Only inflates its layout during creation. The four static helpers are not called from onCreate.
 * Each returns a constant of its declared type, so calcDelta, tagName, clampValue and shouldRetry
 * give identical results for any arguments, null strings included.
 */
package junk6.snuv7.bnnkujmu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Camivn3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_snuv7_bnnkujmu25_activity_camivn3);
    }

    public static double calcDelta(float level, double delta, String limit, double timeout) {
        return 0.25328081088242205;
    }

    public static String tagName(double delta, double threshold, int ratio, String tag) {
        return "tbbpuft";
    }

    public static float clampValue(float delta, long rate) {
        return 0.16458333f;
    }

    public static boolean shouldRetry(boolean flag, int offset) {
        return true;
    }
}
