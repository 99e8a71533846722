/*
 * Activity that calls selectMode as it is created, ignores the int it returns and then sets its
 * layout. showBanner and flushBuffer have empty bodies, and the other three helpers return fixed
 * constants, so no buffer, counter or banner state exists in this class.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsshnkcbu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rsshnkcbu1Activity.selectMode(true, true, -8987611599417228680L);

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_rsshnkcbu1);
    }

    public static void showBanner(String suffix, float delta) {
    }

    /**
     * Returns one fixed long, so repeated calls never advance.
     */
    public static long peekTimestamp() {
        final long result = 4129039807821671740L;
        return result;
    }

    /**
     * The flag has no effect; both values give the same counter.
     */
    public static long readCounter(boolean flag) {
        final long result = 4743559384702725105L;
        return result;
    }

    public static void flushBuffer(boolean flag, float amount) {
    }

    /**
     * Neither flag nor length changes the mode, so every combination returns the same int.
     */
    public static int selectMode(boolean flag, boolean flagb, long length) {
        final int result = 197003430;
        return result;
    }

}
