/*
 * Displays one screen from a fixed layout after calling a static averaging helper; both helpers
 * return literals.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyebsvjp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(0.9590587120615678,true,5898123682613176359L,3337208075838658794L);
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_gyebsvjp2);
    }

    /**
     * No division or averaging takes place, so a zero divisor1 causes no error and the same float
     * is returned.
     */
    public static float computeAverage(double divisor1, boolean decision, long number1, long number2) {
        return 0.32871646F;
    }

    public static int getLimit() {
        return -165278156;
    }


}
