/*
 * Creates an activity that calls isSelected with literal arguments and then sets its layout.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flbgptog3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(-1080596165, 0.6469921f);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_flbgptog3);
    }

    /**
     * Returns true for any front and back, including negative values.
     */
    public static boolean isSelected(int front, float back) {
        return true;
    }
}
