/*
 * Calls a static helper before showing a fixed layout; none of the helpers reads its arguments, so
 * their results never depend on input and they share no state.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jybuxiwt0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mixValues(0.394020080239479, 0.33132265225927315, -4281161932397971113L, 0.5261621f);

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_jybuxiwt0);
    }

    public static long mixValues(double d, double g, long o, float f){
        return -2913113174058629056L;
    }

    /**
     * Null arguments are allowed, since neither string is dereferenced; the result is always the
     * same string.
     */
    public static String joinLabels(String q, String t){
        return "lvtj";
    }

    public static double computeRatio(int n, String k, double u, String i){
        return 0.6678964487724135;
    }

}
