/*
 * Shows a screen inflated from its layout resource, with no other setup in onCreate. Its static
 * helpers keep no state: two have empty bodies, and two return a fixed long or string.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eidmqx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_eidmqx6);
    }

    public static void resetAttempts(long limit, int maxTries) {
    }

    public static long lastLoginTime() {
        final long value = -3710462763491194707L;
        return value;
    }

    public static void recordSession(float duration, boolean success, double score, String userId) {
    }

    public static String sessionTag() {
        final String value = "ect";
        return value;
    }
}
