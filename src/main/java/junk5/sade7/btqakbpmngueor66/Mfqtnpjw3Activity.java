/*
 * Sets a fixed layout first and then calls a static title helper whose string result is discarded;
 * every helper returns a constant regardless of arguments.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfqtnpjw3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_mfqtnpjw3);

        this.buildTitle(250810201);
    }

    public static float measureDelta(String d, int n, float j, long s){
        return 0.3922733f;
    }

    /**
     * Any int, negatives included, gives the same string.
     */
    public static String buildTitle(int n){
        return "sii";
    }

    public static long deriveStamp(boolean d, long r, int num){
        return 7148978843790098989L;
    }

}
