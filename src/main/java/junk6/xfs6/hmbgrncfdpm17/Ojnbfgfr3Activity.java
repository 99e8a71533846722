/*
 * Android screen that calls a static totaling helper before inflating its layout; each of its four
 * static helpers returns a constant, except recordEntry, which does nothing.
 */
package junk6.xfs6.hmbgrncfdpm17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojnbfgfr3Activity extends Activity {

    /**
     * No arithmetic is done on offset or count, so the large literal passed from onCreate cannot
     * overflow, and the result stays fixed.
     */
    public static long spanTotal(boolean flag, long offset, int count){
        return -5436660267896504111L;
    }
    public static void recordEntry(int count, boolean ok, long phase){
    }
    public static float gainFactor(long count){
        return 0.15644652F;
    }
    public static float biasOffset(boolean valid, double limit, String name){
        return 0.46962923F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        spanTotal(true, 2524272318408425492L, -1470642210);
        setContentView(R.layout.junk6_xfs6_hmbgrncfdpm17_activity_ojnbfgfr3);
    }
}
