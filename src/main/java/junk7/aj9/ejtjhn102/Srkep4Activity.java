/*
 * Passes fixed arguments to a helper that returns a constant, discards the result, then shows a
 * fixed layout.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srkep4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(-1075137510550752191L, "pkwuk", "hmk", 533686996);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_srkep4);
    }

    /**
     * Empty body, so any duration, including a negative value, is accepted and nothing happens.
     */
    public static void logDuration(long longValue) {
    }

    public static int computeTotal(long longValue, String firstText, String secondText, int intValue) {
        return -1440335828;
    }
}
