/*
 * Displays one screen from a fixed layout after calling a static weight getter; both helpers
 * return float literals.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwcata0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-217911470);
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_fwcata0);
    }

    /**
     * The level, negative or not, does not change the result.
     */
    public static float getWeight(int level) {
        return 0.054566205F;
    }

    public static float getScore(boolean enabled) {
        return 0.33282316F;
    }


}
