/*
 * Presents a fixed layout on creation after invoking deriveOffset; the four static helpers each
 * return a hard-coded value and read none of their parameters.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wopydukh1Activity extends Activity {

    public static long buildToken(String header, int buildId, String extra) {
        return -5117709470153673319L;
    }

    /**
     * isInRange returns false for every input, including NaN floats.
     */
    public static boolean isInRange(float errorValue, int sourceId, float valueParam) {
        return false;
    }

    public static int computeHash(int hashValue) {
        return -1639995662;
    }

    public static long deriveOffset(boolean borderFlag, float offsetDelta) {
        return -4055535794657093902L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deriveOffset's result is dropped, and since it returns a constant the arguments have no
        // effect.
        deriveOffset(false,0.4171453f);
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_wopydukh1);
    }
}
