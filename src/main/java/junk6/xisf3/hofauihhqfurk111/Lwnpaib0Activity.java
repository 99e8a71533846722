/*
 * Android screen that calls a static availability check and then inflates its layout; its four
 * helpers return fixed values, except adjustPair, which does nothing.
 */
package junk6.xisf3.hofauihhqfurk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwnpaib0Activity extends Activity {

    public static long pickSeed(double limit, double count, float score, int size){
        return 5740753301209598146L;
    }
    /**
     * Returns false for any weight, phase and score, including a null phase.
     */
    public static boolean isAvailable(double weight, String phase, long score){
        return false;
    }
    public static void adjustPair(int index, float limit){
    }
    /**
     * Produces the same string whatever the four arguments are.
     */
    public static String describeState(double limit, int size, boolean enable, long count){
        return "byw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false answer is dropped and does not stop the layout from being set.
        isAvailable(0.49551577460057306, "dpxcews", -5058673978081352862L);
        setContentView(R.layout.junk6_xisf3_hofauihhqfurk111_activity_lwnpaib0);
    }
}
