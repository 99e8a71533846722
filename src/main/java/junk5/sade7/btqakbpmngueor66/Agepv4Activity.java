/*
 * Calls a readiness check, ignores its result, and then shows a fixed layout; each helper returns
 * a constant or does nothing, whatever its arguments.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agepv4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.isPrimed();

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_agepv4);
    }

    public static int countSlots(long x, boolean t, int num){
        return 124416;
    }

    public static String formatLabel(double n, float n2, float a, double k){
        return "uhhgaic";
    }

    public static void tagName(String h){
    }

    /**
     * Returns false on every call, so it never reports a primed state.
     */
    public static boolean isPrimed(){
        return false;
    }
}
