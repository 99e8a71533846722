/*
 * Displays one layout on creation after calling hashLabel. Despite the names, none of the four
 * static helpers reads its parameters: hashLabel returns the same long for every label, null
 * included, and isEnabled always answers false.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lshvgne1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("sygyvvu",0.5808913431800301);
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_lshvgne1);
    }

    public static long hashLabel(String label,double variance){
return 97432203914231485L;
}

public static boolean isEnabled(float ratio,boolean verbose){
return false;
}

public static double computeLevel(boolean allowNegative,boolean reverse,float factor){
return 0.8440416743329315;
}

public static String formatTag(long offset,float factor){
return "jyfssq";
}
}
