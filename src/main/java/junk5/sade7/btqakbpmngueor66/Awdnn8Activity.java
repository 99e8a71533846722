/*
 * Calls its single static helper with fixed inputs, discards the float it returns, and sets a
 * fixed layout; the helper returns one constant for any string, number or null.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awdnn8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.weighName("cbsa", 0.3741206f, 397018243);

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_awdnn8);
    }

    public static float weighName(String b, float s, int num){
        return 0.46961212f;
    }

}
