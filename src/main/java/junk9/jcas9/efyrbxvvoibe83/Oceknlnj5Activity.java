/*
 * Shows a screen from its layout resource after a call to tokenExpiry whose long result is
 * discarded. isVerified always returns true and tokenExpiry always returns the same long, both
 * ignoring their arguments.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oceknlnj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tokenExpiry("fskncav", false, 0.81501514F, 0.4011702F);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_oceknlnj5);
    }

    public static boolean isVerified(int code, String device) {
        final boolean value = true;
        return value;
    }

    public static long tokenExpiry(String token, boolean force, float opacity, float offsetY) {
        final long value = -319040821083856090L;
        return value;
    }
}
