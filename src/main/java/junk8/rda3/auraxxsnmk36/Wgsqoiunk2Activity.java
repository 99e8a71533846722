/*
 * Displays one screen from its layout; onCreate calls checkLimit first and ignores its boolean, so
 * the layout is shown whatever it returns.
 */
package junk8.rda3.auraxxsnmk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgsqoiunk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-5687758281616549839L);
        setContentView(R.layout.junk8_rda3_auraxxsnmk36_activity_wgsqoiunk2);
    }

    public static boolean checkLimit(long seed) {
        return true;
    }

    public static int computeSlot(int rank, String label) {
        return 1452917232;
    }

    /**
     * Returns true for any region, source or flag, null strings included.
     */
    public static boolean isValid(String region, String source, boolean flag) {
        return true;
    }
}
