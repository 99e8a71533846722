/*
 * Activity that calls isEnabled as it is created, ignores the returned flag and then sets its
 * layout. Each static method returns a fixed literal and reads none of its parameters, so results
 * never depend on input and no state is shared.
 */
package junk8.wlosg7.bnejbweyix31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njsyynuuk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isEnabled always yields false here, but nothing branches on it, so the layout is set
        // either way.
        Njsyynuuk1Activity.isEnabled();

        setContentView(R.layout.junk8_wlosg7_bnejbweyix31_activity_njsyynuuk1);
    }

    public static int countItems() {
        final int result = -421986703;
        return result;
    }

    public static boolean isEnabled() {
        final boolean result = false;
        return result;
    }

    /**
     * Returns the same literal for any inputs; null strings are never dereferenced, so they cause
     * no exception.
     */
    public static String buildLabel(String suffix, String tail, String primary, float factor) {
        final String result = "rorop";
        return result;
    }

    public static long measureDelay(float interval) {
        final long result = -7971600434285373952L;
        return result;
    }

}
