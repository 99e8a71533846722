/*
 * Shows a fixed layout after calling readCount, which returns a constant; smoothValue likewise
 * returns one float for every input.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        // The base Activity must be set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk1_iksw3_ihohdtiarn1_activity_syjmibnv0);
    }

    public static int readCount(){
        return 1511854140;
    }

    public static float smoothValue(float arg0){
        return 0.56783265f;
    }

}
