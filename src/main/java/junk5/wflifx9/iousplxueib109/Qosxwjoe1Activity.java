/*
 * Displays one layout as an activity with static helpers that return a fixed string, a fixed long
 * and true; onCreate sets the content view and then calls getNoteTimestamp.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qosxwjoe1Activity extends Activity {

    public static String getNoteTitle(boolean isMeaningRequestValid, long toneId) {

        return "eycuscg";
    }

    public static long getNoteTimestamp(int toneId) {

        return 8873249592756964049L;
    }

    /**
     * Returns true whether field0 is true or false.
     */
    public static boolean isPinned(boolean field0) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_qosxwjoe1);
        // The returned long is discarded and does not depend on toneId.
        getNoteTimestamp(-1708984563);
    }
}
