/*
 * Shows a screen from its layout resource after calling threadWeight, whose float result is
 * dropped. threadWeight and lastSyncId both return fixed values and ignore every parameter,
 * including paginate.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwsyn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        threadWeight(-377754595, 165324278, 8032738560832300329L, 0.14472401F);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_lwsyn5);
    }

    public static float threadWeight(int threadId, int retry, long seed, float penalty) {
        final float value = 0.96156543F;
        return value;
    }

    public static long lastSyncId(boolean paginate) {
        final long value = 3000382337474697372L;
        return value;
    }
}
