/*
 * Sets one layout on creation after calling computeSeed. The three static helpers keep no shared
 * state and each returns a fixed number, so results never vary with label, rate, seed or salt.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcawqrxo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("ngn",0.8889072f);
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_rcawqrxo1);
    }

    public static double computeAngle(double rate,long seed){
return 0.7675261508138677;
}

public static long computeSeed(String label,float scale){
return 6391003506650985925L;
}

public static int computeOffset(int seed,long salt){
return 736781902;
}
}
