/*
 * Creates an activity that calls computeOffset before setting its layout. The tag and ratio
 * helpers return literals and share no state with it.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsshmae0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same int comes back for any index or direction, and it is not stored.
        computeOffset(1380861649, true);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_nsshmae0);
    }

    public static String makeTag(float value, double factor) {
        return "ldspjcl";
    }

    public static double measureRatio(boolean horizontal) {
        return 0.7941017298879149;
    }

    public static int computeOffset(int index, boolean backward) {
        return 626615226;
    }
}
