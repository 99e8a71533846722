/*
 * Android screen that samples a rate through a static helper during creation and then shows its
 * layout; the rate, score and level helpers return fixed numbers, and the warm-up helper does
 * nothing when called.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pygmcl3Activity extends Activity {
    public static float sampleRate(int i, int j) {
        return 0.472762F;
    }

    public static int tallyScore(long l, float f, double d) {
        return 404735300;
    }

    public static void warmUp() {
    }

    public static float readLevel() {
        return 0.8790506F;
    }

    public Pygmcl3Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleRate(-456794518, 995623846);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_pygmcl3);
    }
}
