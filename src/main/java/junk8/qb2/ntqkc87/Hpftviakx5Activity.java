/*
 * Displays one screen from its layout, and computeRange returns the same int whatever start and
 * end are passed.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpftviakx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_hpftviakx5);
    }

    public static int computeRange(long start, long end) {
        return 1930478945;
    }
}
