/*
 * Activity that sets its layout and then calls tuneWeights, which has an empty body. The other
 * helpers ignore their arguments and return fixed values, so averages, medians, tags and expiry
 * are constant and the class keeps no fields.
 */
package junk9.hdxrp6.ftcsndrbmfmn107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaegyfa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hdxrp6_ftcsndrbmfmn107_activity_jaegyfa3);

        // Called after setContentView; it changes nothing, so moving it would not alter the
        // screen.
        Jaegyfa3Activity.tuneWeights(0.32125175f, 0.021850944f, 0.12426758f, true);
    }

    /**
     * limit is a String but is never parsed, so any text, or null, gives the same average.
     */
    public static double averageScore(float base, long range, long step, String limit) {
        final double result = 0.20484256546494917;
        return result;
    }

    public static double medianValue() {
        final double result = 0.4072433028450222;
        return result;
    }

    /**
     * Returns one tag for either flag and any seed.
     */
    public static String tagFor(boolean flag, long seed) {
        final String result = "aodcfqg";
        return result;
    }

    public static void tuneWeights(float first, float second, float third, boolean flag) {
    }

    /**
     * Returns false for every stamp and ratio, so nothing is treated as expired.
     */
    public static boolean isExpired(long stamp, float ratio) {
        final boolean result = false;
        return result;
    }

}
