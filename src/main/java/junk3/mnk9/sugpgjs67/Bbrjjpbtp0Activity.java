/*
 * Screen that calls prepareState, an empty static method, and then inflates its layout;
 * clearBuffer does nothing and isVisible always returns false, so no state is shared.
 */
package junk3.mnk9.sugpgjs67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbrjjpbtp0Activity extends Activity {
    public static void prepareState(boolean input, String active, long threshold) {
        return ;
    }
    public static void clearBuffer() {
        return ;
    }
    public static boolean isVisible() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);prepareState(true, "oncrguoif", -5722416210466053001L);
        setContentView(R.layout.junk3_mnk9_sugpgjs67_activity_bbrjjpbtp0);
    }
}
