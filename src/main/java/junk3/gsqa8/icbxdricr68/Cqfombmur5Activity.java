/*
 * Android screen that performs the base Activity setup and then shows its own layout; its static
 * helpers keep no state.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqfombmur5Activity extends Activity {

    public static long getSeedValue() {
        return 9110389468755270876L;
    }

    /**
     * Returns the same float whatever count, strict, prefix or delay are passed.
     */
    public static float getOpacityLevel(int count, boolean strict, String prefix, long delay) {
        return 0.100397766f;
    }

    public static void resetState() {
    //    noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base Activity is initialized before the layout is set.
        super.onCreate(savedInstanceState);
                                                                                        
                                              
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_cqfombmur5);
                            
    }
}
