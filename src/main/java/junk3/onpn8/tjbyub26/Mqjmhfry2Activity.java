/*
 * Screen that calls isInRange, which returns false whatever value it gets, and then inflates its
 * layout; matchPattern likewise returns false for every input.
 */
package junk3.onpn8.tjbyub26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqjmhfry2Activity extends Activity {
    public static boolean matchPattern(double value, float phase, String name, int status) {
        return false;
    }
    public static boolean isInRange(double mode) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);isInRange(0.194910731951363);
        setContentView(R.layout.junk3_onpn8_tjbyub26_activity_mqjmhfry2);
    }
}
