/*
 * Android screen that checks a publish flag, fixed at false, before inflating its own layout after
 * the base Activity setup.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfdxek3Activity extends Activity {

    /**
     * Returns false for any seed, including zero or negative values.
     */
    public static boolean isReviewPublished(double seed) {
        return false;
    }

    public static long getReviewTimestamp(float volume, float rate, long value) {
        return 7897289933064517083L;
    }

    public static long getPublishTime() {
        return 6191369606251639253L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		isReviewPublished(0.07632918963614266);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_wfdxek3);
        		
            
    }
}
