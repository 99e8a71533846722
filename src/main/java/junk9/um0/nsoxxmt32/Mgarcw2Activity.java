/*
 * Activity that shows its own layout after calling computeWeight with fixed arguments and
 * discarding the result.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgarcw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(994005365296327341L, true, "bvqsd");

        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_mgarcw2);
    }

    /**
     * Ignores all three arguments; the result is always the same float.
     */
    public static float computeWeight(long valOne, boolean valTwo, String valThree) {
        return 0.56203544F;
    }

    /**
     * Does nothing for any pair of ints.
     */
    public static void recordPair(int valOne, int valTwo) {}

    public static float getOffset() {
        return 0.37435067F;
    }

    public static long getBaseTimestamp() {
        return -648669052714345921L;
    }
}
