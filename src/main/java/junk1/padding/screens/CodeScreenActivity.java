/*
 * Passes two literal strings to joinCode and then inflates a fixed layout; joinCode, checkLimit
 * and readDelay each return a constant without reading their arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        joinCode("regjtayb", "fumaq");
        setContentView(R.layout.junk1_kg4_csrpx59_activity_xsbwshvb0);
    }

    public static boolean checkLimit(float arg0, String arg1, boolean arg2){
        return true;
    }

    public static float readDelay(){
        return 0.04436654f;
    }

    /**
     * The result does not depend on either string, so joining different codes gives the same int.
     */
    public static int joinCode(String arg0, String arg1){
        return -373452973;
    }

}
