/*
 * Activity that shows one layout resource; its static helpers ignore their arguments and either
 * return a fixed constant or do nothing.
 */
package junk4.oubjb7.unillpwy96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkpotl3Activity extends Activity {
    public static float scaleFactor(boolean flag, boolean secondFlag) {
        return 0.043052793f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Android throws if an Activity's onCreate skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        applyTimestamp(3996148347796478849L);
        setContentView(R.layout.junk4_oubjb7_unillpwy96_activity_bkpotl3);
    }
    public static void applyTimestamp(long stamp) {
        return;
    }
    public static int fetchCode() {
        return -1257588674;
    }
}
