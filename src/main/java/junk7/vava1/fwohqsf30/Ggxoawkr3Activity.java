/*
 * Sets a fixed layout in onCreate after calling getNoiseLevel; the helpers keep no state and
 * either return a literal or, for setGain, do nothing.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggxoawkr3Activity extends Activity {

    /**
     * hasSpace returns false for any byte count, including zero or negative values.
     */
    public static boolean hasSpace(long requiredBytes) {
        return false;
    }

    public static boolean isRecording(String sessionId) {
        return false;
    }

    public static void setGain(int gainValue, double peak) {
    }

    public static double getNoiseLevel() {
        return 0.08136729381062369;
    }

    public static int getSampleRate() {
        return 917210851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoiseLevel();
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_ggxoawkr3);
    }
}
