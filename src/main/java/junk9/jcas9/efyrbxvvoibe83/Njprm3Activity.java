/*
 * Shows a screen from its layout resource; onCreate calls scoreRatio first and throws away its
 * result, then sets the content view. Every static helper here returns a constant or does nothing,
 * and none reads its parameters.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njprm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling scoreRatio before setContentView has no visible effect, since it returns a fixed
        // double and touches no state.
        scoreRatio(0.24114574760949148, 4983268423335366432L, 8510726494351015760L);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_njprm3);
    }

    public static void applyPreferences(boolean autoBackup, boolean syncEnabled, float uploadQuality, double cacheSize) {
    }

    public static String themeName(String currentTheme, int brightness, int index) {
        final String value = "laxaggh";
        return value;
    }

    public static double scoreRatio(double baseFactor, long userSeed, long deviceId) {
        final double value = 0.5555687164887083;
        return value;
    }

    public static int levelIndex(long seed, String device, float range) {
        final int value = -1678397319;
        return value;
    }
}
