/*
 * Creates an activity that sets its layout first and then calls computeLevel.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyxqo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_pyxqo7);
        // computeLevel ignores its flag, label, threshold and value and returns one int, which is
        // not stored.
        computeLevel(false, "lwssna", 0.83926076f, 0.20948559f);
    }

    public static int computeLevel(boolean complete, String label, float threshold, float value) {
        return 1868458472;
    }

    public static String describeState(long code, int index) {
        return "jkkji";
    }
}
