/*
 * Shows one layout after calling computeCursor and dropping its result. All five static helpers
 * return fixed values, so their outputs never depend on the doubles, longs, floats or flags passed
 * in.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CursorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CursorActivity.computeCursor(0.7793268802656101D, 5198550637157847469L, 0.8613871206073205D);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_tfbkysr2);
    }

    public static long computeCursor(double discount, long quantity, double discount2) {
        return -571523579125122274L;
    }

    /**
     * Returns the same negative int for every input, so a caller cannot rely on getting a
     * non-negative count.
     */
    public static int countUnread(float subtotal, float subtotal2, boolean flag, boolean active) {
        return -623253302;
    }

    public static double estimateRelevance(double score, String min) {
        return 0.8299888503589054D;
    }

    public static String buildPageToken(int userId, double revenue, long timestamp, long duration) {
        return "pgrwatvgav";
    }

    public static String formatPreview(float rate, double quantity, boolean flag) {
        return "ylk";
    }
}
