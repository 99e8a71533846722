/*
 * Calls buildKey during onCreate and then sets the content view. buildKey and scoreOf both ignore
 * their input and return fixed values, a short string and a float.
 */
package junk6.qrnv5.geornlty39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgovfxxen4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key this call builds is dropped, and it is the same string for any score, threshold
        // or scale.
        buildKey(-6496092966342193602l, 0.6774482f, 0.6588238155416966);
        setContentView(R.layout.junk6_qrnv5_geornlty39_activity_xgovfxxen4);
    }


    public static float scoreOf(String label) {
        return 0.5097968f;
    }

    public static String buildKey(long score, float threshold, double scale) {
        return "kab";
    }
}
