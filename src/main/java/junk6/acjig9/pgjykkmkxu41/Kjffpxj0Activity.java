/*
 * Shows one screen built from a fixed layout resource; before inflating it, onCreate calls
 * biasValue, which returns a constant and reads no state.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjffpxj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        biasValue();

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_kjffpxj0);
    }

    public static double biasValue() {
        return 0.07513472819808442;
    }
}
