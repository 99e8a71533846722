/*
 * Activity that calls checkWindow with fixed numbers, ignores the boolean it returns and then sets
 * its layout. checkWindow and nameFor return constants and read none of their arguments.
 */
package junk9.hdxrp6.ftcsndrbmfmn107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwbqrwout4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nwbqrwout4Activity.checkWindow(0.56369984f, -8698835072525849207L, 0.19168433929835438, -8988047745798212954L);

        setContentView(R.layout.junk9_hdxrp6_ftcsndrbmfmn107_activity_nwbqrwout4);
    }

    /**
     * Returns true even when first is greater than second or ratio is NaN, since no comparison is
     * made.
     */
    public static boolean checkWindow(float scale, long first, double ratio, long second) {
        return true;
    }

    /**
     * Gives the same name for any offset.
     */
    public static String nameFor(long offset) {
        final String result = "pdvcwcd";
        return result;
    }

}
