/*
 * Creates an activity that calls scaleFactor and then inflates its layout.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adhqyp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor(0.0) would also return this method's literal, so the argument does not
        // matter.
        scaleFactor(0.9477258824710644);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_adhqyp2);
    }

    public static double scaleFactor(double base) {
        return 0.4737932350090721;
    }
}
