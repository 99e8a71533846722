/*
 * Calls syncCounter, whose body is empty, then shows a fixed layout; isReady and checkStatus both
 * return true for all inputs.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SyncPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        syncCounter(1144578969, 3032021270640685019l);
        setContentView(R.layout.junk1_iksw3_ihohdtiarn1_activity_wxqlp4);
    }

    public static void syncCounter(int arg0, long arg1){
    }

    public static boolean isReady(){
        return true;
    }

    /**
     * Returns true even for a null string, because no argument is read.
     */
    public static boolean checkStatus(String arg0, long arg1, long arg2){
        return true;
    }

}
