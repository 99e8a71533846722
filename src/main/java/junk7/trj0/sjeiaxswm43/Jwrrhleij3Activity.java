/*
 * Sets a fixed layout when created; its static helpers either do nothing or return a literal,
 * independent of any input.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwrrhleij3Activity extends Activity {

    public static void showMessage(String tag, String message) {
    }

    public static int selectIndex(boolean isRight) {
        return -1626696363;
    }

    public static void logEvent(String eventName, int level) {
    }

    public static float getThreshold() {
        return 0.22972065f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold returned here is discarded, and getThreshold yields the same float on
        // every call.
        getThreshold();
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_jwrrhleij3);
    }
}
