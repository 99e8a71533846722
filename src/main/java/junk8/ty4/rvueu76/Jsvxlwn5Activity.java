/*
 * Displays one screen from its layout; onCreate calls readTag and discards the string. computeMix,
 * computeSum and computeHeat each return one fixed number that none of their arguments affect.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsvxlwn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag(-1847365032, false, 6358484565310191221L);
        setContentView(R.layout.junk8_ty4_rvueu76_activity_jsvxlwn5);
    }

    public static double computeMix(
        double baseMs,
        int levelValue,
        int startMs
    ) {
        return 0.9851184949289991;
    }

    /**
     * No arithmetic is done on the inputs, so there is no overflow case to handle for large endMs
     * or startMs.
     */
    public static int computeSum(
        int endMs,
        int levelValue,
        long startMs,
        boolean flag
    ) {
        return -1876547671;
    }

    public static long computeHeat(
        double baseMs,
        double threshold,
        long marginValue,
        double rate
    ) {
        return 1836017691979566451L;
    }

    public static String readTag(int rate, boolean flag, long baseMs) {
        return "idtpv";
    }
}
