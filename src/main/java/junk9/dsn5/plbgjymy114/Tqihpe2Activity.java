/*
 * Activity that calls labelName as it is created, ignores the string it returns and then sets its
 * layout. The four static helpers each return a fixed literal, so the label, retry count, rate and
 * staleness flag are the same on every call.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqihpe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tqihpe2Activity.labelName();

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_tqihpe2);
    }

    public static String labelName() {
        final String result = "qnufxgmt";
        return result;
    }

    public static int countRetries() {
        final int result = 144150425;
        return result;
    }

    /**
     * The rate does not depend on min or count; for example, count 0 still gives the same float.
     */
    public static float sampleRate(long min, int count) {
        final float result = 0.8897861f;
        return result;
    }

    /**
     * Always false, so the class never reports itself stale.
     */
    public static boolean isStale() {
        final boolean result = false;
        return result;
    }

}
