/*
 * Android screen that calls a length helper before inflating its layout; each static helper
 * ignores its arguments and returns a fixed value.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlxhagkak1Activity extends Activity {

    public static double getDistanceScore(String label, String hash) {
        return 0.005410832723065084d;
    }

    /**
     * The result does not depend on the prefix; the same negative int is returned for any string,
     * null included.
     */
    public static int getCodeLength(String prefix) {
        return -1135378697;
    }

    public static int getPriorityLevel(boolean strict) {
        return -1129095812;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
        		
		getCodeLength("kajshumncn");
		
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_qlxhagkak1);
        		
            
    }
}
