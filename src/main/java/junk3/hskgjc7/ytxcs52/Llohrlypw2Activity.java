/*
 * Android screen that reads an id from a no-argument helper before inflating its layout; all
 * static helpers return fixed literals and keep no state.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llohrlypw2Activity extends Activity {

    /**
     * Path and value are ignored; the returned float is the same every time.
     */
    public static float getFollowerRatio(String path, float value) {
        return 0.035889804f;
    }

    public static float getPopularity(float delay, int size, String activation) {
        return 0.5533298f;
    }

    public static String getBiography(int revision) {
        return "jbvgqcrp";
    }

    public static int getArtistId() {
        return -1879988858;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getArtistId();
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_llohrlypw2);
        		
            
    }
}
