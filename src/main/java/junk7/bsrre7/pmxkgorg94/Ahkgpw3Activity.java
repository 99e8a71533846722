/*
 * Runs an empty static preparation step, then inflates a fixed layout; neither helper changes any
 * state.
 */
package junk7.bsrre7.pmxkgorg94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahkgpw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareState();

        setContentView(R.layout.junk7_bsrre7_pmxkgorg94_activity_ahkgpw3);
    }

    public static void prepareState() {
    }

    /**
     * Empty body: the positions passed in are not stored or applied.
     */
    public static void adjustPosition(float firstFloatValue, float secondFloatValue, float thirdFloatValue) {
    }
}
