/*
 * An Android screen whose onCreate only restores state and sets its layout. The static helpers
 * beside it return literal values or do nothing, and onCreate calls none of them.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxjllegin5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_uxjllegin5);
    }

    /**
     * All four parameters are ignored, so the mask is one constant for every input.
     */
    public static int fixedMask(float offset, int count, int priority, int level) {
        return 1826597063;
    }

    public static double fixedRate(int count) {
        return 0.32609508096622397;
    }

    public static String fixedLabel() {
        return "xudhgf";
    }

    /**
     * The label may be null, since it is never read; the result is the same int for any flag.
     */
    public static int fixedPriority(String label, boolean flag) {
        return 246907051;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void prepareBuffer() {

    }

}
