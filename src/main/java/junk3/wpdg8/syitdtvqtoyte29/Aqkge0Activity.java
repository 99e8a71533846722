/*
 * Calls bucketIndex with a long and discards the returned int, then inflates the layout.
 * bucketIndex, bucketWeight and defaultBucket each return a constant whatever the input. logBucket
 * has an empty body, so nothing is recorded.
 */
package junk3.wpdg8.syitdtvqtoyte29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqkge0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     bucketIndex(4543046434686912149L);

        setContentView(R.layout.junk3_wpdg8_syitdtvqtoyte29_activity_aqkge0);
    }

    public static float bucketWeight(String result, float spike) {
        return 0.3473431F;
    }

	    public static int bucketIndex(long n) {
        return -653657852;
    }

    public static int defaultBucket() {
        return -1789556073;
    }

    public static void logBucket(long name, int sum, String total, String key) {}
}
