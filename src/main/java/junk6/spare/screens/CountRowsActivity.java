/*
 * Screen that calls countRows and then inflates its layout; countRows returns the same int
 * whatever amount, factor or count it gets, and onCreate drops it.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountRowsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows(0.3174014590129294, 0.531231F, 307640554);
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_jvdegyesp8);
    }

    public static int countRows(double amount, float factor, int count) {
        return 46459139;
    }
}
