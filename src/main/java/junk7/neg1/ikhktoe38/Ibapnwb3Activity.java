/*
 * Displays one screen from a fixed layout, beside static helpers that return fixed literals.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibapnwb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_ibapnwb3);
        getLabel();
    }

    /**
     * The result is the same float for every base value, including zero or NaN.
     */
    public static float getScale(float base) {
        return 0.06622428F;
    }

    public static String getLabel() {
        return "iyubja";
    }

}
