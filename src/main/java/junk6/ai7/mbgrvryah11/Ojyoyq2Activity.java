/*
 * Inflates a fixed layout after onCreate calls configure. The two opacity getters return float
 * constants; configure performs no work.
 */
package junk6.ai7.mbgrvryah11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojyoyq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configure(0.5657464153699527, "knsn", 0.5592735244896316, "pikllml");

        setContentView(R.layout.junk6_ai7_mbgrvryah11_activity_ojyoyq2);
    }

    public static float startOpacity() {
        return 0.20039982F;
    }

    public static float endOpacity() {
        return 0.38408822F;
    }

    /**
     * The body is empty, so the call from onCreate with two doubles and two Strings changes no
     * state and has no effect on the screen.
     */
    public static void configure(double offset, String state, double bias, String size) {

    }
}
