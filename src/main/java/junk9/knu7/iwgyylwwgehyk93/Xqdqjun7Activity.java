/*
 * Shows a screen from its layout resource after calling archiveRatio and discarding the result.
 * archiveRatio and archiveCursor each return a single fixed number; flags such as purge or
 * appendOnly and the batch sizes have no effect.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqdqjun7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        archiveRatio(true, -8461469837285833512L, -1867180288368370474L, false);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_xqdqjun7);
    }

    public static double archiveRatio(boolean purge, long offset, long encoding, boolean appendOnly) {
        final double value = 0.6212371153814248;
        return value;
    }

    public static long archiveCursor(int highWater, int batchSize, int priority, long chunkSize) {
        final long value = -8771707605394817069L;
        return value;
    }
}
