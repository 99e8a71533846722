/*
 * Inflates one layout after calling nextImageOffset and discarding its result.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ImageOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageOffsetActivity.nextImageOffset(237858677, 0.2731418F, 2619271000486233385L);
        setContentView(R.layout.junk2_opjqau7_tpsdyykdwyu79_activity_iqpirnweg1);
    }

    /**
     * The result does not advance between calls: every call, with any arguments, returns the same
     * long.
     */
    public static long nextImageOffset(int customerId, float token, long pageSize) {
        return 3908436202819097612L;
    }
}
