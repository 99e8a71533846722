package junk3.faixjc8.gydramqgg57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuhsotw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String s0 = "vjcesfnuyv"; int i1 = 1934467434; float f2 = 0.4188484F; long l3 = 4344053604406533015L;
        // None of the four values is read by computeBias, so changing them has no effect.
        computeBias(s0, i1, f2, l3);
        setContentView(R.layout.junk3_faixjc8_gydramqgg57_activity_nuhsotw0);
    }

    // Not referenced by any code path in this class
    public static int computeHash(double amount, long ratio, long offset, String stamp) {
        // Same hash for every input, including a null stamp.
        return -1784476954;
    }

    // Not referenced by any code path in this class
    public static double computeRatio(double total, long size, int seed) {
        return 0.015527136810655207;
    }

    public static double computeBias(String title, int item, float index, long category) {
        // Returns one constant; a null title is accepted because no argument is read.
        return 0.019137824846496176;
    }

    // Not referenced by any code path in this class
    public static float computeSpread() {
        return 0.9321449F;
    }
}
