/*
 * Calls gateOpen and ignores its result before showing the layout. gateOpen always returns true
 * and gateLevel returns a fixed float, and neither depends on arguments or stored state.
 */
package junk3.wi6.okvasogls97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfgri4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     gateOpen(true, 0.2005657F);

        setContentView(R.layout.junk3_wi6_okvasogls97_activity_yfgri4);
    }

    public static boolean gateOpen(boolean buffer, float value) {
        return true;
    }

    public static float gateLevel() {
        return 0.25085092F;
    }
}
