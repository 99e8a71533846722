/*
 * Screen whose static helpers return constants regardless of arguments; onCreate calls baseRatio
 * once and then inflates its layout, with no state kept.
 */
package junk5.fh2.jfnederd65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duvsmnka0Activity extends Activity {
    public static double baseRatio() {
        return 0.902907705439942;
    }

    public static float weightFor(boolean flag, float weight, double scale) {
        return 0.11049837F;
    }

    /**
     * size, count and offset are never read, so the same key string comes back for any values.
     */
    public static String makeKey(int size, int count, int offset) {
        return "qmxaxppt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk5_fh2_jfnederd65_activity_duvsmnka0);
    }
}
