/*
 * Activity that calls deriveKey before inflating its layout; deriveKey, baseOffset, scaleDelta and
 * validateInput all return fixed values, so none depends on its arguments or on earlier calls.
 */
package junk3.onpn8.tjbyub26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmldp3Activity extends Activity {
    public static long deriveKey(boolean tag, long offset, int payload) {
        return 5704149042814357971L;
    }
    public static long baseOffset() {
        return 137653367715469938L;
    }
    public static double scaleDelta(double key, int timeout) {
        return 0.014909072849040195;
    }
    public static boolean validateInput(boolean flag, long threshold, String limit, double metric) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called first, as Android requires, before any other setup.
        super.onCreate(savedInstanceState);deriveKey(true, 968803752015004567L, -1661994352);
        setContentView(R.layout.junk3_onpn8_tjbyub26_activity_nmldp3);
    }
}
