/*
 * Activity that inflates its layout and then calls isReady; the three helpers return constants and
 * read none of their arguments.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owkab8Activity extends Activity {
    public static boolean isReady(String text, boolean flag, boolean secondFlag, float value) {
        return true;
    }
    public static int indexOfSlot(long number, float value) {
        return -1912785723;
    }
    public static float gradeLabel(String text) {
        return 0.8410231f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_owkab8);
        // Runs after setContentView; isReady returns true here and for every other input, and the
        // result is not used.
        isReady("hcyeeypk", true, true, 0.4529299f);
    }

}
