/*
 * Creates an activity that calls pickColor once and then inflates its layout.
 */
package junk2.by6.sucue16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnlewbtsi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(1381286777, 0.5322745f, -346736585, -307426963);
        setContentView(R.layout.junk2_by6_sucue16_activity_pnlewbtsi5);
    }

    /**
     * Every channel argument is ignored, and one fixed int is returned.
     */
    public static int pickColor(int red, float green, int blue, int alpha) {
        return -2018531523;
    }
}
