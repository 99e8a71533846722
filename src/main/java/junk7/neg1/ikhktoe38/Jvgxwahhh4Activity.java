/*
 * Displays one screen from a fixed layout, calling a static hint helper first; the other helpers
 * return a constant or do nothing.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvgxwahhh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_jvgxwahhh4);
    }

    /**
     * Reports false for every combination of arguments.
     */
    public static boolean isExpired(long time, int limit, int size, float page) {
        return false;
    }

    public static void clearState(int num) {
    }

    public static String getHint() {
        return "jndcty";
    }

}
