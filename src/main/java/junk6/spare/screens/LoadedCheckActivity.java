/*
 * Screen that calls isLoaded, drops its result and inflates its layout. isLoaded returns false
 * even after setContentView has run, since it reads no state; verifyTag, averageDelay and
 * readRatio likewise return constants whatever they are given.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadedCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoaded();
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_jlgmhcsi5);
    }

    public static boolean isLoaded() {
        return false;
    }

    public static boolean verifyTag(double amount, int count, int otherCount, String text) {
        return false;
    }

    public static double averageDelay(boolean flag, String text) {
        return 0.6329468701458951;
    }

    public static float readRatio() {
        return 0.81031597F;
    }
}
