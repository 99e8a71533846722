/*
 * Shows a fixed layout and then calls isVisible, which always returns true; markTick has an empty
 * body.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kg4_csrpx59_activity_ybgbsrq5);
        isVisible();
    }

    /**
     * Takes three values but stores none of them.
     */
    public static void markTick(long arg0, double arg1, long arg2){
    }

    public static boolean isVisible(){
        return true;
    }

}
