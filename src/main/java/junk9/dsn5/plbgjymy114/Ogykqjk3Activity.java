/*
 * Activity that calls deriveKey(false), ignores the long it returns and then sets its layout. Each
 * static method returns a fixed value, so deriveKey gives the same long for either flag and
 * isAvailable is true for any ratio and limit.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogykqjk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ogykqjk3Activity.deriveKey(false);

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_ogykqjk3);
    }

    public static long deriveKey(boolean flag) {
        final long result = -3817932580781925983L;
        return result;
    }

    public static boolean isAvailable(double ratio, int limit) {
        final boolean result = true;
        return result;
    }

    /**
     * Returns the same short literal for any ratio, count or limit, even when count exceeds limit.
     */
    public static String describeItem(double ratio, long count, long limit) {
        final String result = "rnxi";
        return result;
    }

    /**
     * The count is a fixed int and does not reflect any stored collection.
     */
    public static int countSlots() {
        final int result = 1803459487;
        return result;
    }

}
