/*
 * Displays one screen from a fixed layout after calling a static offset getter; both helpers
 * return long literals.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eywvcl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_eywvcl7);
    }

    /**
     * Neither elapsed nor start affects the returned long.
     */
    public static long getBase(float elapsed, String start) {
        return -4746905365712621837L;
    }

    public static long getOffset() {
        return -2241496909742246918L;
    }


}
