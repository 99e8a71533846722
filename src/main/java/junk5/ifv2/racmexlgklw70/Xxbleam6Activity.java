/*
 * Screen with five static helpers that return constants or do nothing; onCreate calls sampleLevel
 * once, before setting its layout, and no fields are shared.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxbleam6Activity extends Activity {
    public static int countRetries() {
        return 474335503;
    }

    public static String buildTag(int steps, long stamp) {
        return "tieb";
    }

    public static void clearBuffer(int size) {}

    /**
     * Returns the same float for any stamp, baseline or count, including negative counts.
     */
    public static float sampleLevel(long stamp, float baseline, int count) {
        return 0.099375546F;
    }

    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(1570929143360503739L, 0.7582539F, -1847218517);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_xxbleam6);
    }
}
