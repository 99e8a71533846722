/*
 * Inflates one layout after calling unreadCount. Both helpers return constants.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UnreadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnreadActivity.unreadCount();
        setContentView(R.layout.junk2_opjqau7_tpsdyykdwyu79_activity_qcokjll2);
    }

    /**
     * Keeps no counter, so repeated calls return the same int.
     */
    public static int unreadCount() {
        return 1446351583;
    }

    /**
     * The volume argument is not read.
     */
    public static float sampleWeight(double volume) {
        return 0.7503851F;
    }
}
