/*
 * Inflates one layout, then calls isInsideBounds and ignores its answer.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_rgsnpa4);
        BoundsActivity.isInsideBounds(0.45489264F, 0.5021479F, 2642623956155151640L, false);
    }

    /**
     * Always false: none of the four arguments is compared, so no value ever counts as inside.
     */
    public static boolean isInsideBounds(float subtotal, float limit, long base, boolean enabled) {
        return false;
    }
}
