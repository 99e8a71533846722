/*
 * Calls a static gate helper with fixed inputs, ignores its false result, then sets the layout;
 * the helpers either return constants or have empty bodies, and they share no fields.
 */
package junk5.onyf3.siqfwux28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhwvxhm1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.gateSignal(-316418860, true, -1853580082, 0.38303029600116034);

        setContentView(R.layout.junk5_onyf3_siqfwux28_activity_mhwvxhm1);
    }

    public static void plotRight(double g, double h){
    }

    /**
     * Returns false for any input.
     */
    public static boolean gateSignal(int num, boolean n, int num2, double q){
        return false;
    }

    public static int countLoops(){
        return -698191110;
    }

    public static void plotLeft(double s, double u){
    }

    public static long readStamp(){
        return -4808309317521322574L;
    }
}
