/*
 * Plain screen that calls the base onCreate and inflates its layout resource; the static
 * checkLimit helper returns false for every input.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Totjwt7Activity extends Activity {
    public static boolean checkLimit(double state, boolean limit, String active, long threshold) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_totjwt7);
    }
}
