/*
 * Activity that inflates its layout first and then calls verifyToken, which returns false for any
 * arguments; the other helpers either return constants or do nothing, and share no state.
 */
package junk3.onpn8.tjbyub26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwnyicwg0Activity extends Activity {
    public static void flushQueue(long limit, String value, int state) {
        return ;
    }
    public static float readThreshold() {
        return 0.34790808f;
    }
    public static void notifyChange(boolean enabled, boolean mode) {
        return ;
    }
    /**
     * No argument is examined, so null strings are accepted and the answer stays false.
     */
    public static boolean verifyToken(String mask, long tag, boolean payload, String context) {
        return false;
    }
    public static long pickSeed(int state, float value, String timeout) {
        return -813810472254717491L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_onpn8_tjbyub26_activity_iwnyicwg0);
verifyToken("tgiwshf", -1893924086653011612L, false, "jglwlon");
    }
}
