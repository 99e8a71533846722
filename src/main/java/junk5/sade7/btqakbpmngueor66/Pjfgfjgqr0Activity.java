/*
 * Calls a title helper with no arguments, discards the string, and then sets a fixed layout; the
 * other helpers return fixed strings or longs, or do nothing, whatever they are passed.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjfgfjgqr0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.pickTitle();

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_pjfgfjgqr0);
    }

    public static String buildCaption(double g, double m, float w){
        return "mjpsilg";
    }

    /**
     * Returns the same long for any p, null included.
     */
    public static long hashTag(String p){
        return 8671541500223926433L;
    }

    public static String pickTitle(){
        return "gwpi";
    }

    public static void logEntry(double d, String j){
    }

    public static String composeNote(float x, boolean n, float y, float o){
        return "mbmfrbjwy";
    }
}
