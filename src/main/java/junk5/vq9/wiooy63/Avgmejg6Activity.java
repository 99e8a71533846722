/*
 * Displays one layout as an activity and offers static helpers whose results are fixed, ignoring
 * every argument; onCreate calls getScaleFactor before setting the content view.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avgmejg6Activity extends Activity {

    public static boolean isReady(float distY, double duration) {

        return false;
    }

    public static String getCodeName(long slop) {

        return "gcpwmafwb";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetState() {

    }

    public static float getScaleFactor() {

        return 0.81527424F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.81527424F is not stored, so the layout does not depend on it.
        getScaleFactor();
        setContentView(R.layout.junk5_vq9_wiooy63_activity_avgmejg6);
    }
}
