/*
 * An Android screen that calls loadDefaults before inflating its layout. The static helpers return
 * fixed longs or a fixed false and keep no state.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Biigxgq7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // loadDefaults takes no input and its returned long is not kept, so the screen is built
        // the same way whatever it returns.
        loadDefaults();
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_biigxgq7);
    }

    public static long fixedTicket(double bias, int count) {
        return 5683993189921093411L;
    }

    /**
     * Returns false for every combination of count, flag and bias.
     */
    public static boolean isVisible(int count, boolean flag, double bias) {
        return false;
    }

    public static long loadDefaults() {
        return 4440891025676271897L;
    }

}
