/*
 * Android screen that inflates its layout first and only then calls a static scoring helper. The
 * helpers ignore their inputs and return fixed codes, strings or scores, and the buffer flush has
 * an empty body.
 */
package junk0.umqwsg3.xoyubltymf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bltmju4Activity extends Activity {
    public static long lookupCode(String s) {
        return -3249138916132566505L;
    }

    public static String resolveSource(int i, boolean flag, String s) {
        return "niolfsfbw";
    }

    public static float scoreValue(double d, long l) {
        return 0.88358206F;
    }

    public static void flushBuffer(boolean flag) {
    }

    /**
     * Yields the same text for any input, so it neither keeps nor alters the string passed in.
     */
    public static String normalizeText(String s) {
        return "ilnnciod";
    }

    public Bltmju4Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_umqwsg3_xoyubltymf35_activity_bltmju4);
        scoreValue(0.37344946385194266D, 5646177103172083820L);
    }
}
