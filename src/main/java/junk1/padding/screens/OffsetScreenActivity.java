/*
 * Calls computeOffset with literal values and then inflates a fixed layout. All five static
 * helpers return constants and read none of their arguments, so isExpired reports false for any
 * long.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeOffset(-1930903018029950434l, false, 0.786154f, -4607916925557930815l);
        setContentView(R.layout.junk1_kg4_csrpx59_activity_ubymaop4);
    }

    public static long computeOffset(long arg0, boolean arg1, float arg2, long arg3){
        return 2293634937294474695l;
    }

    public static long mixSeed(int arg0){
        return 1592103806781382604l;
    }

    public static boolean isExpired(long arg0){
        return false;
    }

    /**
     * The length is a fixed negative number, not a count of any queue.
     */
    public static int queueLength(){
        return -1482101278;
    }

    public static double sampleWeight(String arg0){
        return 0.6372374603137051;
    }

}
