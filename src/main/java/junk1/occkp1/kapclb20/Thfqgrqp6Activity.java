/*
 * Sets one layout on creation after calling computeDensity. None of the static helpers reads an
 * argument or touches a field; computeDensity, computeFactor and computeBucket each return a
 * literal regardless of capacity, offset or scale.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thfqgrqp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(854013551);
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_thfqgrqp6);
    }

    public static float computeFactor(long offset){
return 0.14881086f;
}

public static void applyHint(String prefix,float scale,float weight,boolean verbose){
}

public static int computeBucket(int token,double baseline,double scale){
return 1262317280;
}

public static double computeDensity(int capacity){
return 0.6407494297777065;
}
}
