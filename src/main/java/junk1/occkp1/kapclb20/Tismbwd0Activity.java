/*
 * Inflates one layout on creation after calling computeGain. The three static helpers share no
 * state and each returns a constant, so computeAlpha and computeTicket accept null strings and any
 * variance without error.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tismbwd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.75709957f,982890351,true,true);
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_tismbwd0);
    }

    public static float computeGain(float delta,int count,boolean verbose,boolean retry){
return 0.21139354f;
}

public static float computeAlpha(long base,String key,boolean safe){
return 0.61182594f;
}

public static long computeTicket(float offset,String value,String prefix,double variance){
return 35984354845746451L;
}
}
