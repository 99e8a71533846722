/*
 * Shows a fixed layout when created after calling isExpired and ignoring its answer; the five
 * static helpers return literals, so results never depend on score, tags, timestamps or names.
 */
package junk7.up3.qrevogakqpysxh104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvrpwqxo0Activity extends Activity {

    /**
     * isExpired reports false for every timestamp, past or future.
     */
    public static boolean isExpired(float score, String tag, long timestamp) {
        return false;
    }

    /**
     * matchesFilter accepts every input, returning true even when categoryMatch is false.
     */
    public static boolean matchesFilter(float ratingValue, String tagValue, boolean categoryMatch, String creatorName) {
        return true;
    }

    public static long makeId(boolean rating) {
        return -8483159899133128500L;
    }

    public static String getQuery() {
        return "ybvaw";
    }

    public static int countMatches(boolean total, double maxScore, String commentText) {
        return -446720880;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.5523871f,"nxe",-4048826016476241719L);
        setContentView(R.layout.junk7_up3_qrevogakqpysxh104_activity_pvrpwqxo0);
    }
}
