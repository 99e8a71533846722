/*
 * Displays one layout as an activity whose static helpers return fixed values; onCreate calls
 * getRetentionDays before setting the content view.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwbqh4Activity extends Activity {

    /**
     * Returns false for every input, so no combination of arguments yields true.
     */
    public static boolean isExportAllowed(long toneId, String fileExtension, int maxFees) {

        return false;
    }

    public static String getPrivacyLevel() {

        return "efdja";
    }

    public static long getRetentionDays(double priceMax) {

        return 2925204483756039580L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is not stored.
        getRetentionDays(0.6705880486133451);
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_bwbqh4);
    }
}
