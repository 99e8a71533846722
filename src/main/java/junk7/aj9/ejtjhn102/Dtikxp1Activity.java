/*
 * Inflates a fixed layout on creation, then calls a helper whose constant result is discarded.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtikxp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_dtikxp1);

        buildTag("shrxnbbvwc", -862516541);
    }

    public static int computeLevel(long longValue, double doubleValue) {
        return -1661761225;
    }

    /**
     * Returns one constant for any text, including null, and for any int.
     */
    public static int buildTag(String text, int intValue) {
        return -1210815804;
    }
}
