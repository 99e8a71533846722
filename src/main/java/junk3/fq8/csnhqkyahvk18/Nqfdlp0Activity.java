package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqfdlp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String s0 = "hvb";
        // The count is not kept; the layout loads the same either way.
        computeCount(s0);
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_nqfdlp0);
    }

    // Not referenced by any code path in this class
    public static boolean isMuted() {
        return false;
    }

    // Not referenced by any code path in this class
    public static boolean isActive(long token, boolean isVisible, double min, double baseline) {
        return false;
    }

    public static int computeCount(String offset) {
        // Returns a fixed positive count for any string, null or empty included.
        return 1796045384;
    }
}
