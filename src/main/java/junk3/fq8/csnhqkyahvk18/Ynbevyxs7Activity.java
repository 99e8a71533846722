package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynbevyxs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the score call here; swapping the two changes nothing since the
        // call touches no state.
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_ynbevyxs7);
        boolean flag1 = false; long l2 = -7272906688416396808L; String s3 = "hfg"; String s4 = "fubh";
        computeScore(flag1, l2, s3, s4);
    }

    // Not referenced by any code path in this class
    public static int computeOrder(int score, boolean isVisible, double coeff, boolean reverse) {
        return -1889740186;
    }

    // Not referenced by any code path in this class
    public static int computeRank(double count, String limit, int index) {
        return 1649762666;
    }

    public static float computeScore(boolean isRecent, long timestamp, String label, String object) {
        // Fixed result; both strings may be null.
        return 0.24655604F;
    }
}
