/*
 * Creates an activity that calls computeFactor and then inflates its layout; scaleRatio returns a
 * fixed float.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjmckqt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFactor takes no input and returns one fixed double, which is not stored here.
        computeFactor();
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_yjmckqt8);
    }

    public static float scaleRatio(long size) {
        return 0.2669018f;
    }

    public static double computeFactor() {
        return 0.21754386055336306;
    }
}
