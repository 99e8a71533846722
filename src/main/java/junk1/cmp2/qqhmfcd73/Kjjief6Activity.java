/*
 * An Android screen that calls buildKey on creation and then sets its layout. The static helpers
 * return literal strings or false, whatever their input.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjjief6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // buildKey ignores both longs, the label and the flag, and its returned string is not
        // kept.
        buildKey(6546589297839900292L, "yhvbnayy", false, 9019142689541411779L);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_kjjief6);
    }

    public static String fixedPrefix(float offset) {
        return "lerlrtat";
    }

    /**
     * The returned key never depends on the seed, label, flag or threshold.
     */
    public static String buildKey(long seed, String label, boolean flag, long threshold) {
        return "mmjosvbqwn";
    }

    public static boolean isLocked() {
        return false;
    }

}
