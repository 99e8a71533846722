/*
 * Calls a rate helper before showing a fixed layout and drops its result; the helpers keep no
 * fields, so each returns its constant on every call, in any order.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwmoap5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.sampleRate();

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_vwmoap5);
    }

    public static float scaleRatio(double n){
        return 0.0014688969f;
    }

    /**
     * The count does not depend on b, and a null b gives the same int.
     */
    public static int countWords(String b){
        return 954209535;
    }

    public static void flushQueue(){
    }

    public static double sampleRate(){
        return 0.6249638968801245;
    }

    public static long stampPair(float l, long s){
        return 2372047259687617290L;
    }
}
