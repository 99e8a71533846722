/*
 * Creates an activity that calls loadOffset and then sets its layout. Each helper returns a fixed
 * int or long and reads none of its parameters, so the helpers do not depend on each other.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqihhe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadOffset returns one long for any label and threshold, and the result here is not
        // kept.
        loadOffset("uqpy", 0.22753167f);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_uqihhe7);
    }

    public static int getPriority(boolean urgent) {
        return 669315605;
    }

    public static int findIndex(boolean reverse, String key, float misc, boolean reset) {
        return 759381375;
    }

    public static long getDeadline(String key, boolean strict) {
        return 5661189010860154479L;
    }

    public static long loadOffset(String label, float threshold) {
        return 246137104095840925L;
    }

    /**
     * The value, urgency and retry arguments are all ignored, so the result is the same for any
     * retry count.
     */
    public static long computeExpiry(int value, boolean urgent, int retry) {
        return 546448807524032995L;
    }
}
