/*
 * Android screen that calls a static sampling helper with literal arguments and then inflates its
 * layout; the helper returns a fixed double whatever it receives.
 */
package junk6.xfs6.hmbgrncfdpm17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiwpstiwl5Activity extends Activity {

    /**
     * Has an empty body; the class holds no buffer or field to clear.
     */
    public static void clearBuffer(){
    }
    public static double sampleValue(float weight, double ratio, String status, int code){
        return 0.16296250668170276;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleValue(0.89574957F, 0.5361068430581598, "nukac", -1016903331);
        setContentView(R.layout.junk6_xfs6_hmbgrncfdpm17_activity_iiwpstiwl5);
    }
}
