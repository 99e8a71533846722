/*
 * Android screen that calls a static queue helper and then inflates its layout; two helpers have
 * empty bodies and two return fixed strings.
 */
package junk6.xfs6.hmbgrncfdpm17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Titsrradu1Activity extends Activity {

    public static void noteInterval(long index, long ratio){
    }
    /**
     * Has an empty body, so whatever the four arguments are, no queue is touched and nothing is
     * returned.
     */
    public static void flushQueue(boolean enable, boolean ok, int code, boolean enable1){
    }
    public static String sourceLabel(){
        return "wbnwexjfvu";
    }
    public static String tagName(float value){
        return "brfg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls a helper with an empty body, so it changes nothing before the layout is set.
        flushQueue(false, false, -1741383043, false);
        setContentView(R.layout.junk6_xfs6_hmbgrncfdpm17_activity_titsrradu1);
    }
}
