/*
 * Creates an activity that calls sampleRate, a method with no parameters, and then inflates its
 * layout. The other helpers return fixed literals and ignore their arguments.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flmqhuffg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate returned is not stored, and sampleRate returns the same double on every call.
        sampleRate();
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_flmqhuffg2);
    }

    public static String getLabel() {
        return "favllas";
    }

    public static long pickSeed(boolean secure, boolean random) {
        return -7663831747741442088L;
    }

    public static double scoreEntry(boolean include, int rank, String tag, float baseScore) {
        return 0.9442409772290112;
    }

    public static boolean isActive(boolean status) {
        return false;
    }

    public static double sampleRate() {
        return 0.936745978612754;
    }
}
