/*
 * Shows a screen from its layout resource after calling ratingScore and ignoring its result. The
 * three static helpers return constants, so neither delay, retry nor throttle changes what
 * submitTime or draftId give back.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoftvr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratingScore("untf", 0.9002018888847568);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_hoftvr8);
    }

    public static float ratingScore(String context, double confidence) {
        final float value = 0.26232237F;
        return value;
    }

    public static long submitTime(long delay, boolean retry) {
        final long value = -1945469577561151580L;
        return value;
    }

    public static long draftId(boolean throttle) {
        final long value = -1094686808066721156L;
        return value;
    }
}
