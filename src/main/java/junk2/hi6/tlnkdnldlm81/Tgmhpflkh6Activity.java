/*
 * Creates an activity that calls resolveTitle before setting its layout. The expiry and checksum
 * helpers also return fixed values and read no arguments.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgmhpflkh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveTitle returns the same string literal for any of these arguments, and the result
        // is not kept.
        resolveTitle(24242364, "nimypcfvca", 121018537, 432861939);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_tgmhpflkh6);
    }

    public static boolean isExpired(double first, long second, boolean strict, String label) {
        return false;
    }

    public static String resolveTitle(int front, String mid, int back, int rank) {
        return "ofyaig";
    }

    public static int computeChecksum(long seedA, long seedB, long seedC, boolean forward) {
        return -23508143;
    }
}
