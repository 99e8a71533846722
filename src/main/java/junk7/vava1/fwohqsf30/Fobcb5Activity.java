/*
 * Displays a fixed layout on creation after querying getVolume; the five static helpers return
 * constant values and read none of their arguments, so they hold no playback state between calls.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fobcb5Activity extends Activity {

    public static String getCodec(int bitrate, boolean stereo, double level, boolean loop) {
        return "cjcft";
    }

    public static int getChannels() {
        return -135452685;
    }

    public static double getPosition(boolean playing, long offsetMs) {
        return 0.03311047117142163;
    }

    public static float getVolume(boolean muted) {
        return 0.018716753f;
    }

    /**
     * isPlaying reports false on every call, whatever the other helpers were passed.
     */
    public static boolean isPlaying() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume(false);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_fobcb5);
    }
}
