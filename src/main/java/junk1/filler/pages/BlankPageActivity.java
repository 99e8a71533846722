/*
 * Shows one fixed layout when the screen is created. None of its static helpers are called from
 * here, and each either returns a constant that ignores its arguments or has an empty body.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlankPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iksw3_ihohdtiarn1_activity_lxwrw5);
    }

    public static long computeSeed(long arg0, int arg1, double arg2, int arg3){
        return -2270536525097054617l;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clearState(){
    }

    public static double computeRatio(long arg0, long arg1, float arg2, long arg3){
        return 0.7263832711516515;
    }

    public static void applyOffsets(int arg0, float arg1, long arg2, float arg3){
    }

    public static int resolveCode(boolean arg0, String arg1, long arg2, long arg3){
        return -516903259;
    }

}
