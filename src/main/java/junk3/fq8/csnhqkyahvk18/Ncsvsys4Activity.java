package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncsvsys4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i0 = 1790568903; boolean flag1 = false; long l2 = 5668302903837393249L; double d3 = 0.6753861553124859;
        // Its answer is not tested, so the screen loads either way.
        isSupported(i0, flag1, l2, d3);
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_ncsvsys4);
    }

    // Not referenced by any code path in this class
    public static long getLimit() {
        return 7121503232148098965L;
    }

    // Not referenced by any code path in this class
    public static double computeFraction(String limit) {
        // A null limit is accepted since it is never parsed.
        return 0.6240343476771004;
    }

    public static boolean isSupported(int count, boolean isBlocked, long amount, double value) {
        // Always true; none of the four arguments is read.
        return true;
    }

    // Not referenced by any code path in this class
    public static float computeShare() {
        return 0.38857287F;
    }
}
