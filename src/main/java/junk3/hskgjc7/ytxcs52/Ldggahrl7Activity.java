/*
 * Android screen that queries a rating helper, then inflates its own layout once the base Activity
 * setup has run; the helpers hold no state.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldggahrl7Activity extends Activity {

    public static int getAlbumYear() {
        return 676382536;
    }

    public static void updateProgress(float delay, long mode, long offset, double input) {
    //    noop
    }

    public static String getAlbumTag(int value, boolean seed, boolean timeout, String size) {
        return "mosjuqe";
    }

    /**
     * The fixed double comes back for any prefix and either mode value.
     */
    public static double getRatingScore(String prefix, boolean mode) {
        return 0.9129236357425407d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getRatingScore("rhaglv", true);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_ldggahrl7);
        		
            
    }
}
