/*
 * Calls nextStamp and then shows a fixed layout; nextStamp returns the same long on every call,
 * captionText returns one string, and applyFilter does nothing.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        nextStamp();
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_pdiitavhr0);
    }

    public static String captionText(){
        return "bhikcj";
    }

    /**
     * Successive calls never advance, so stamps are not unique.
     */
    public static long nextStamp(){
        return 7571535576614234380l;
    }

    public static void applyFilter(float arg0){
    }

}
