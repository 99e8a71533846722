/*
 * Inflates one layout on creation after calling buildFooter. Each of the five static helpers
 * returns a literal without reading its arguments; buildFooter gives the same string for any
 * prefix, and computeStamp needs no input at all.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clfpjg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter("ish");
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_clfpjg5);
    }

    public static String buildHeader(boolean enabled,boolean retry,boolean verbose){
return "hmpvpn";
}

public static String buildFooter(String prefix){
return "mspeugwrcc";
}

public static int computeSize(String value,float ratio,boolean enabled,long seed){
return 114876453;
}

public static float computeRate(long offset,boolean overlap,boolean flip){
return 0.75809085f;
}

public static long computeStamp(){
return 8478051911228495688L;
}
}
