/*
 * Inflates a fixed layout, then calls isEnabled, which answers true for any arguments; labelFor
 * also returns one string for every input.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToggleScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kg4_csrpx59_activity_cdublvsuy2);
        // Runs after setContentView, so the layout is in place before this call.
        isEnabled(false, 1762542535, 6304154780540324893l, "bvdkq");
    }

    public static String labelFor(double arg0, String arg1, boolean arg2){
        return "sowkky";
    }

    public static boolean isEnabled(boolean arg0, int arg1, long arg2, String arg3){
        return true;
    }

}
