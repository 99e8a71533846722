/*
 * Calls a sample helper with fixed inputs before setting a fixed layout; each helper that returns
 * a value gives one constant, and each void one does nothing, regardless of arguments.
 */
package junk5.onyf3.siqfwux28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqxfyexxm4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.pushSample(0.20625637337077485, false);

        setContentView(R.layout.junk5_onyf3_siqfwux28_activity_sqxfyexxm4);
    }

    public static long buildToken(String m, double i, float z, String x){
        return -6829986811690593750L;
    }

    public static long labelPair(boolean s, String d){
        return 3164393618103075653L;
    }

    public static void pushSample(double w, boolean b){
    }

    /**
     * Returns false for every r, o and num, so no value counts as in range.
     */
    public static boolean inRange(double r, long o, int num){
        return false;
    }

    public static void noteRange(int num, float m, float g){
    }

}
