/*
 * Displays one layout as an activity and keeps static helpers that return fixed double, long,
 * float, int and boolean values whatever their arguments; onCreate calls computeSyncRate before
 * setting the content view.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qskfmw6Activity extends Activity {

    public static double getBackoffDelay(float adjustCommentBgColorFactor) {

        return 0.23092271602995085;
    }

    public static long getLastSyncTime(boolean numericTransform, String process, String type, long flowId) {

        return -6972691044149430365L;
    }

    /**
     * Because cRate and gRate are not read, no overflow or division can occur, and the result is
     * always 0.92995197f.
     */
    public static float computeSyncRate(int cRate, int gRate) {

        return 0.92995197f;
    }

    public static int countPendingSyncs(String recurrencePattern, int rowsPerPage, int cornerRadius) {

        return 1524617851;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isSyncDue(double bitmapWidthFactor, String trackingPath, double strokeSize) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not stored.
        computeSyncRate(97582042, -726227603);
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_qskfmw6);
    }
}
