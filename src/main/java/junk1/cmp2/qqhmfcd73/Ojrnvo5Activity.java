/*
 * An Android screen that sets its layout first and then calls buildHeader. The other static
 * methods return literals or do nothing.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojrnvo5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_ojrnvo5);
        // Runs after setContentView; buildHeader reads neither string nor the flag, and the
        // returned string is not stored, so the view is unaffected.
        buildHeader("qorcfsi", true, "crcx");
    }

    public static String buildHeader(String prefix, boolean flag, String label) {
        return "cnslnjx";
    }

    public static double fixedWeight() {
        return 0.7390795448118003;
    }

    public static long fixedSeed() {
        return -696324238908695277L;
    }

    /**
     * The body is empty, so none of the four arguments is read or sent anywhere.
     */
    public static void sendPacket(String prefix, long seed, String label, long threshold) {

    }

}
