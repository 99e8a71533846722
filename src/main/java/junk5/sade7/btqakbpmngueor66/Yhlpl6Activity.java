/*
 * Calls an offset helper, discards the float, and shows a fixed layout; both helpers return
 * constants that ignore any arguments.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhlpl6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.readOffset();

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_yhlpl6);
    }

    public static float readOffset(){
        return 0.94320345f;
    }

    /**
     * Returns the same int for any combination of inputs.
     */
    public static int pickSlot(boolean j, double p, int num, int num1){
        return 2097129541;
    }

}
