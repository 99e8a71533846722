/*
 * Shows one layout on creation after calling checkState, which answers false for every input
 * combination. buildTag returns one string for any offset, NaN included; no state is shared
 * between the helpers.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rryseeum4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(8392367243911781973L,-2103529101,0.7290644f,true);
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_rryseeum4);
    }

    public static boolean checkState(long factor,int capacity,float weight,boolean urgent){
return false;
}

public static String buildTag(double offset){
return "sijtlu";
}
}
