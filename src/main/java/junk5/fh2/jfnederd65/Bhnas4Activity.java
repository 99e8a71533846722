/*
 * Screen with five static helpers that each return a fixed value whatever their arguments;
 * onCreate calls only scaleFactor before setting its layout, and no fields are shared.
 */
package junk5.fh2.jfnederd65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhnas4Activity extends Activity {
    public static float scaleFactor(int level) {
        return 0.35257417F;
    }

    public static String loadHint() {
        return "imjefqm";
    }

    /**
     * Returns false for every combination of arguments, so callers never get a positive answer
     * from it.
     */
    public static boolean isAllowed(boolean flag, long stamp, float factor, int level) {
        return false;
    }

    public static String formatNote(String note, float ratio, String suffix, int offset) {
        return "onhtrivb";
    }

    public static double averageRate(boolean flag, float factor, double weight) {
        return 0.017001701024024207;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(1063080802);
        setContentView(R.layout.junk5_fh2_jfnederd65_activity_bhnas4);
    }
}
