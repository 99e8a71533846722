/*
 * Calls sampleRatio, then shows a fixed layout; sampleRatio, mergeFlags and labelText return
 * constants, so merging flags does not combine arg0 and arg1.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sampleRatio(false, 3197586997471128769l);
        setContentView(R.layout.junk1_kg4_csrpx59_activity_eacafrfi7);
    }

    public static double sampleRatio(boolean arg0, long arg1){
        return 0.199498264351876;
    }

    public static int mergeFlags(int arg0, int arg1){
        return -357832279;
    }

    /**
     * Returns the same label on every call.
     */
    public static String labelText(){
        return "vrjavn";
    }

}
