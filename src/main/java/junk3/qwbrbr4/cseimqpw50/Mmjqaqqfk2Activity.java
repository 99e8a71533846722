/*
 * Shows one layout when the activity is created. Before that, onCreate calls buildLabel and throws
 * away the string it returns. Both static helpers return fixed values, whatever arguments they are
 * given.
 */
package junk3.qwbrbr4.cseimqpw50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmjqaqqfk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     buildLabel(0.121497095F, 0.020436168F, false, 0.29749602F);

        setContentView(R.layout.junk3_qwbrbr4_cseimqpw50_activity_mmjqaqqfk2);
    }

	    public static String buildLabel(float score, float bias, boolean strict, float ratio) {
        return "paipr";
    }

    public static int computeIndex(double galaxy, int ship, double audit, double total) {
        return 793976255;
    }
}
