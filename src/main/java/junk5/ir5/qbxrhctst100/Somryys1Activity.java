/*
 * Calls a static flag helper, discards its result, and shows a fixed layout; the helpers hold no
 * state and return constants.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Somryys1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.isEnabled();

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_somryys1);
    }

    /**
     * Returns true on every call.
     */
    public static boolean isEnabled(){
        return true;
    }

    public static int pickCode(){
        return -1415671524;
    }

    public static void applyMode(boolean s){
    }

}
