/*
 * Android screen that builds a message through a static helper before inflating its layout; each
 * of the three helpers returns a constant regardless of input.
 */
package junk6.xfs6.hmbgrncfdpm17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eiejrt2Activity extends Activity {

    public static boolean isReady(boolean enable){
        return true;
    }
    /**
     * Returns the same string for any name and token; neither is read, so null is accepted.
     */
    public static String buildMessage(String name, String token){
        return "invigtnh";
    }
    public static int codeFor(float limit){
        return 1740053552;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built string is not stored or shown.
        buildMessage("egmpsf", "fpvr");
        setContentView(R.layout.junk6_xfs6_hmbgrncfdpm17_activity_eiejrt2);
    }
}
