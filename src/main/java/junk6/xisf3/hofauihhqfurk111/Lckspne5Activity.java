/*
 * Android screen that inflates its layout first and then calls a static gain helper; the helpers
 * return fixed values, and closeSession has an empty body.
 */
package junk6.xisf3.hofauihhqfurk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lckspne5Activity extends Activity {

    /**
     * Reads none of its four parameters, so null labels or any limit give the same float.
     */
    public static float tuneGain(String category, float limit, String label, boolean ok){
        return 0.20423388F;
    }
    public static double measureLevel(boolean ok, float limit){
        return 0.9125219565971169;
    }
    public static long lastSeen(){
        return 5130838664082381287L;
    }
    public static void closeSession(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xisf3_hofauihhqfurk111_activity_lckspne5);
        // Runs after the layout is set, but it touches no view, so the screen looks the same
        // either way.
        tuneGain("krlkguy", 0.9775087F, "mogkekk", true);
    }
}
