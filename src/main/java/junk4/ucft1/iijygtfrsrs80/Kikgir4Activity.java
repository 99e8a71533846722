/*
 * Activity that calls tallyCount before inflating its layout; both helpers return constants and
 * leave their arguments unread.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kikgir4Activity extends Activity {
    public static double scoreText(String text, boolean flag) {
        return 0.7839896382787616d;
    }
    /**
     * The int result is the same for any arguments, a null text included.
     */
    public static int tallyCount(long number, boolean flag, float value, String text) {
        return 905366948;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(5969793276986609828L, false, 0.89369166f, "aomrrvgmp");
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_kikgir4);
    }

}
