package junk3.bviqdn2.qnascbw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crguuthx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Activity requires the super call, or the platform
        // throws once onCreate returns.
        super.onCreate(savedInstanceState);
        boolean flag0 = false; boolean flag1 = true;
        computeSeed(flag0, flag1);
        setContentView(R.layout.junk3_bviqdn2_qnascbw34_activity_crguuthx5);
    }

    // Not referenced by any code path in this class
    public static int computeOffset(float scale, int count) {
        return -284907320;
    }

    /**
     * Returns the same value whatever the two flags are.
     */
    public static long computeSeed(boolean isFirst, boolean isLast) {
        return 6754796091388186437L;
    }

    // Not referenced by any code path in this class
    public static double computeWeight() {
        return 0.896221437531933;
    }
}
