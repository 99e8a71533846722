/*
 * Activity whose onCreate calls the empty applyPriority and then inflates one layout; the
 * remaining static helpers return fixed values or nothing, whatever they are passed.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcxfu2Activity extends Activity {
    public static void applyPriority(int value) {
        return ;
    }
    public static boolean isExpired(long input) {
        return false;
    }
    /**
     * Returns one constant long for any string and flag, null included, since neither argument is
     * read.
     */
    public static long hashKey(String value, boolean offset) {
        return 5990627345987929623L;
    }
    public static int defaultLimit() {
        return 740635786;
    }
    public static void recordSample(boolean input, float key, long data, int index) {
        return ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);applyPriority(2092920249);
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_xcxfu2);
    }
}
