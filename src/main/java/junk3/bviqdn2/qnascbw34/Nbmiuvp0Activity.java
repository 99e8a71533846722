package junk3.bviqdn2.qnascbw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbmiuvp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches no state, so its place relative to setContentView does not matter.
        getRetryCount();
        setContentView(R.layout.junk3_bviqdn2_qnascbw34_activity_nbmiuvp0);
    }

    /**
     * Takes no input and always returns the same negative count.
     */
    public static int getRetryCount() {
        return -37144449;
    }

    // Not referenced by any code path in this class
    public static String buildTitle(long weight, float amount) {
        return "udgl";
    }

    // Not referenced by any code path in this class
    public static double getAlpha() {
        return 0.5534225834903007;
    }

    // Not referenced by any code path in this class
    public static String buildHint(boolean isFirst, int seed, long offset) {
        // Returns the same text for any arguments, including a null-free or zero seed.
        return "mtdaxrfdwg";
    }

    // Not referenced by any code path in this class
    public static float computeScale(boolean isPrimary, long start, String flag) {
        return 0.54969394F;
    }
}
