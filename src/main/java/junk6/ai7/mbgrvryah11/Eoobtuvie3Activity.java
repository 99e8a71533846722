/*
 * Shows a fixed layout once onCreate has called ratioOf with literal arguments. Both helpers
 * return constants and never read their parameters.
 */
package junk6.ai7.mbgrvryah11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eoobtuvie3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioOf(0.3853702F, -1418097759, -1541362669, -488548416);

        setContentView(R.layout.junk6_ai7_mbgrvryah11_activity_eoobtuvie3);
    }

    public static int codeOf(String index, double density) {
        return -2139016228;
    }

    /**
     * The result is 0.03586594562995171 for every combination of stamp, density, key and tag.
     */
    public static double ratioOf(float stamp, int density, int key, int tag) {
        return 0.03586594562995171;
    }
}
