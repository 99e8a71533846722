/*
 * Shows one layout on creation after calling computeScore, which returns the same float for any
 * value, flag, scale or offset, so a null value string is accepted.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsydtpp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("bqggjxdhwp",false,604494650137581087L,0.6248252894964559);
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_tsydtpp5);
    }

    public static float computeScore(String value,boolean flag,long scale,double offset){
return 0.7495159f;
}
}
