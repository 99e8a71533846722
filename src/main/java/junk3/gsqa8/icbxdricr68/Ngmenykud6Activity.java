/*
 * Android screen that runs the base setup, inflates its layout, then queries a visibility helper;
 * the helpers are stateless and the non-void ones return fixed literals.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngmenykud6Activity extends Activity {

    public static void logMessage(String label) {
    //    noop
    }

    /**
     * Returns false for every argument combination, including the ones passed from onCreate.
     */
    public static boolean isVisible(int count, boolean seed, String hash, float weight) {
        return false;
    }

    public static double getWeight(float stamp) {
        return 0.3257214953634936d;
    }

    /**
     * Both inputs are ignored; the same long comes back each time.
     */
    public static long getPriorityStamp(double stamp, int timeout) {
        return 3609597850286769397L;
    }

    public static String getHeaderTitle() {
        return "vhafegwkvx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_ngmenykud6);
        		
		isVisible(1847782635, false, "ennukrkdo", 0.4610803f);
            
    }
}
