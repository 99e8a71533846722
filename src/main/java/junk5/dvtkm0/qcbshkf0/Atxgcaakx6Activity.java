/*
 * Screen whose static helpers each return a fixed constant or do nothing, ignoring their
 * arguments; onCreate calls only computeTimeout before setting its layout.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atxgcaakx6Activity extends Activity {
    /**
     * Returns the same constant for every retries and factor, so no input can change or overflow
     * the result.
     */
    public static long computeTimeout(int retries, float factor) {
        return -4704624469142779157L;
    }

    public static void showNotice(String note) {}

    public static String buildLabel(long stamp, long delta, String suffix) {
        return "fpruhfsux";
    }

    public static String formatCode(long code) {
        return "dipjr";
    }

    public static String buildTitle(long seed, float factor, boolean flag) {
        return "hpqyauilpc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(-137752832, 0.6669741F);
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_atxgcaakx6);
    }
}
