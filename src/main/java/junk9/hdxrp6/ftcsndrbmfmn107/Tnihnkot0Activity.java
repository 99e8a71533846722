/*
 * Activity that sets its layout and then calls checkPolicy, ignoring the boolean it returns.
 * warmUp has an empty body, and both checks return fixed booleans without reading their arguments.
 */
package junk9.hdxrp6.ftcsndrbmfmn107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnihnkot0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hdxrp6_ftcsndrbmfmn107_activity_tnihnkot0);

        Tnihnkot0Activity.checkPolicy(0.29108004659986486, true, "jsatqrvvg");
    }

    public static void warmUp() {

    }

    /**
     * Returns false for every ratio, flag and label, so the policy check never passes.
     */
    public static boolean checkPolicy(double ratio, boolean flag, String label) {
        final boolean result = false;
        return result;
    }

    /**
     * Returns true for any base string, null included, and any factor or max.
     */
    public static boolean verifyToken(long scale, String base, double factor, int max) {
        final boolean result = true;
        return result;
    }

}
