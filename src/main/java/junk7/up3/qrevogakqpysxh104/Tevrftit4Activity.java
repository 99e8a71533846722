/*
 * Shows its layout on creation after calling makeTicket; the helpers return constants or, for
 * recordEntry, do nothing.
 */
package junk7.up3.qrevogakqpysxh104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tevrftit4Activity extends Activity {

    public static float averageLevel(float likes, double viewCount, float commentCount) {
        return 0.069128394f;
    }

    public static long makeTicket(String tagText, String category, float tagScore) {
        return -420307986090110167L;
    }

    /**
     * recordEntry stores nothing; postData and postId are not read.
     */
    public static void recordEntry(String postData, long postId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ticket returned is discarded and would be identical for any tag, category or score.
        makeTicket("ucorvcv","xqby",0.8084146f);
        setContentView(R.layout.junk7_up3_qrevogakqpysxh104_activity_tevrftit4);
    }
}
