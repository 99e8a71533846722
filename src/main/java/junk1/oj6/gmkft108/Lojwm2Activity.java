/*
 * Displays one layout on creation after calling checkMatch, which returns true for any margin,
 * suffix, variance or category. computeDelta returns a constant, and clearCount takes a token but
 * changes no state.
 */
package junk1.oj6.gmkft108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lojwm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMatch(0.4917447264023683,"hwfqawayat",0.7913667148258502,"nyqdj");
        setContentView(R.layout.junk1_oj6_gmkft108_activity_lojwm2);
    }

    public static float computeDelta(float scale){
return 0.7512337f;
}

public static boolean checkMatch(double margin,String suffix,double variance,String category){
return true;
}

public static void clearCount(int token){
}
}
