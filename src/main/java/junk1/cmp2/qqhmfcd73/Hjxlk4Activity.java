/*
 * An Android screen that passes four literal values to logMetrics during creation and then sets
 * its layout.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjxlk4Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // logMetrics has an empty body, so the delay, timeout, offset and count given here have no
        // effect on the screen.
        logMetrics(7068756671606096666L, 6415969246801580738L, 0.4550637F, -1558389594);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_hjxlk4);
    }

    public static void logMetrics(long delay, long timeout, float offset, int count) {

    }

    /**
     * Yields the same long whether flag is true or false.
     */
    public static long fixedBudget(boolean flag) {
        return -3254618519668755043L;
    }

}
