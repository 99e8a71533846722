/*
 * Activity that calls buildLabel, which returns one fixed string for either flag, then inflates
 * its layout; logEntry returns immediately without using its parameters.
 */
package junk3.onpn8.tjbyub26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhtaiwhtj4Activity extends Activity {
    public static String buildLabel(boolean payload) {
        return "lgxke";
    }
    public static void logEntry(boolean key, String value, int threshold, boolean metric) {
        return ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);buildLabel(true);
        setContentView(R.layout.junk3_onpn8_tjbyub26_activity_uhtaiwhtj4);
    }
}
