/*
 * Calls a gain helper with fixed inputs before setting the layout; the helpers that return values
 * give constants and the void ones have empty bodies, so none of them changes any state.
 */
package junk5.onyf3.siqfwux28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlyorwdls2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.applyGain(0.3724947f, false, false);

        setContentView(R.layout.junk5_onyf3_siqfwux28_activity_tlyorwdls2);
    }

    public static float estimateBias(float n, long s, boolean u){
        return 0.60953313f;
    }

    public static void applyGain(float u, boolean n, boolean h){
    }

    /**
     * Returns false for any inputs.
     */
    public static boolean validateWindow(float c, int num, int num1, long r){
        return false;
    }

    public static void resetBuffer(){
    }
}
