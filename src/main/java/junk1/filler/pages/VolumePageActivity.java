/*
 * Inflates a fixed layout and only then calls setVolume, the reverse of the order the other page
 * screens use. setVolume and refreshBadge have empty bodies, and the other helpers return
 * constants.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VolumePageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iksw3_ihohdtiarn1_activity_onuypfcee3);
        setVolume(0.23623645f);
    }

    public static void refreshBadge(){
    }

    public static float readLevel(){
        return 0.0025237203f;
    }

    public static void setVolume(float arg0){
    }

    /**
     * Ignores all four arguments, so a null arg3 is accepted.
     */
    public static double scaleFactor(boolean arg0, float arg1, float arg2, String arg3){
        return 0.6444133425050625;
    }

}
