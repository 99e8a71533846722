/*
 * Sets one layout on creation after calling computeCount, whose result does not feed the layout.
 * The four static helpers share no fields; each returns a fixed literal whatever arguments arrive,
 * including negative or extreme numbers.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmbkja6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(-1384657915,0.9327010393916384);
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_fmbkja6);
    }

    public static String buildLabel(long seed,long offset,boolean upper,boolean safe){
return "tgmu";
}

public static int computeCount(int limit,double multiplier){
return 2120007020;
}

public static float measureScale(boolean strict){
return 0.9206814f;
}

public static boolean resolveFlag(boolean safe,int size,float offset,boolean flip){
return true;
}
}
