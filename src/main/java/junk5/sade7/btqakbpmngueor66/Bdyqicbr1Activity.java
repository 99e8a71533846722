/*
 * Calls its one static helper with false, discards the double it returns, and sets the activity's
 * fixed layout; the helper returns the same value for true or false.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdyqicbr1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.measureWeight(false);

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_bdyqicbr1);
    }

    public static double measureWeight(boolean p){
        return 0.16908281531164837;
    }

}
