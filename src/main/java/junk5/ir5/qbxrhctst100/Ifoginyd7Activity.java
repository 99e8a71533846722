/*
 * Sets a fixed layout on creation and then calls one static helper whose result is dropped; each
 * helper returns the same constant whatever it is given.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifoginyd7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_ifoginyd7);

        // Any long, negative ones included, yields the same int.
        this.countEvents(-2079286506970419669L);
    }

    public static float scaleSample(float f){
        return 0.58490264f;
    }

    public static int countEvents(long l){
        return -1318399795;
    }

    public static double measureRatio(){
        return 0.8092424460157642;
    }

    public static float clampLevel(int n){
        return 0.650944f;
    }
}
