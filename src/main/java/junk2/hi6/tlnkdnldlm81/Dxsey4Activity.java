/*
 * Creates an activity that sets its layout and then calls getOpacity. The label and caption
 * helpers return fixed string literals.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxsey4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_dxsey4);
        // Called after the layout is set, and the double it returns is not stored.
        getOpacity();
    }

    public static String buildLabel(float value, int type, double intensity) {
        return "axx";
    }

    /**
     * Empty body, so the front index has no effect.
     */
    public static void flushQueue(int front) {
    }

    public static String getCaption(float value, boolean status) {
        return "wqnblxs";
    }

    public static double getOpacity() {
        return 0.8328867386584199;
    }
}
