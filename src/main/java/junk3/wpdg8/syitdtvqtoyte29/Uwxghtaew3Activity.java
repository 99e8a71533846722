/*
 * onCreate runs passesFilter on a string, discards the answer, and shows the layout. passesFilter
 * returns false for every label, null included, because it never reads it. filterCode and
 * filterLabel return fixed values.
 */
package junk3.wpdg8.syitdtvqtoyte29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwxghtaew3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     passesFilter("pxfqvg");

        setContentView(R.layout.junk3_wpdg8_syitdtvqtoyte29_activity_uwxghtaew3);
    }

    public static boolean passesFilter(String label) {
        return false;
    }

    public static int filterCode(String note, boolean order, double count, boolean value) {
        return 834539628;
    }

    public static String filterLabel() {
        return "wxygy";
    }
}
