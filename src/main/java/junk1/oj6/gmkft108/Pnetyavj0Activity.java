/*
 * Sets one layout on creation after calling buildCode, which returns one fixed string for any
 * spread. computeSpread and computeDrift also return literals, and nothing is shared between the
 * helpers.
 */
package junk1.oj6.gmkft108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnetyavj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.41560048f);
        setContentView(R.layout.junk1_oj6_gmkft108_activity_pnetyavj0);
    }

    public static float computeSpread(){
return 0.27290916f;
}

public static double computeDrift(boolean verbose){
return 0.9913220484952191;
}

public static String buildCode(float spread){
return "khjyrnm";
}
}
