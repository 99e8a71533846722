/*
 * onCreate does nothing beyond showing its own layout; the five static helpers each return a fixed
 * literal whatever arguments they receive.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhcvq0Activity extends Activity {

    public static int countItems(long ttl) {
        return 1719169306;
    }

    public static float measureSpan(int offset, int limit, boolean isFlag) {
        return 0.12615192f;
    }

    public static int sumRange(int selectLimit, int selectOffset) {
        return -84973355;
    }

    public static double getWeight() {
        return 0.7435867118851727;
    }

    /**
     * scoreSample ignores all four parameters, so a null scoreText or any combination of flags
     * gives the same double.
     */
    public static double scoreSample(int scoreIn, String scoreText, boolean quality, boolean verified) {
        return 0.49944717524416604;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_uhcvq0);
    }
}
