/*
 * An Android screen that calls buildLabel in onCreate and then inflates its layout. The other
 * static methods return constants or do nothing, and no fields hold state between them.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmcnfbyv4Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The four arguments are not read by buildLabel, and its returned string is not stored.
        buildLabel(false, 7181985553198428650L, 0.18927785650071705, true);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_pmcnfbyv4);
    }

    public static String buildLabel(boolean flag, long seed, double bias, boolean disable) {
        return "ugmmmtkbwj";
    }

    public static int fixedCode() {
        return -271401441;
    }

    public static float scaleFactor(int count, float offset, double threshold) {
        return 0.22048104F;
    }

    /**
     * The body is empty, so any prefix, null included, and any count leave everything as it was.
     */
    public static void logEvent(String prefix, int count) {

    }

}
