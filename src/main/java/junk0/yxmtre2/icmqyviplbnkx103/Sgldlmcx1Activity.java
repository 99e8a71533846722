/*
 * An Android screen that calls emitEvent on creation and then sets its layout. Its static methods
 * either return literals or have empty bodies, so none of them read their arguments or keep state.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgldlmcx1Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // emitEvent has an empty body, so this call with its bias, count and seed arguments
        // changes nothing before the layout is set.
        emitEvent(0.7570936042420063, 82521106, 3056114090781797094L);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_sgldlmcx1);
    }

    public static float defaultScale() {
        return 0.93798333F;
    }

    public static float computeRatio(float offset, String prefix) {
        return 0.023805678F;
    }

    /**
     * Empty body: seed, offset and label are all ignored, and a null label is never dereferenced.
     */
    public static void recordSample(long seed, float offset, String label) {

    }

    /**
     * Returns one constant int and takes no input.
     */
    public static int fixedCount() {
        return 1622717371;
    }

    public static void emitEvent(double bias, int count, long seed) {

    }

}
