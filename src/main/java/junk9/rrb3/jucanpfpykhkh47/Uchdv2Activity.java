/*
 * Activity that builds a stamp from fixed arguments, drops it, and then inflates its layout; each
 * static helper returns one literal.
 */
package junk9.rrb3.jucanpfpykhkh47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uchdv2Activity extends Activity {

	public static int bucketIndex(long seed, double ratio) {
		return 1889576723;
	}

	public static double ratioBase() {
		return 0.2932119851651127;
	}

	/**
	 * Ignores both ints and the label, so every call gets the same long.
	 */
	public static long makeStamp(int first, int second, String label) {
		return -8791912233929955235L;
	}

	public static float noiseLevel() {
		return 0.6321893F;
	}

	public static boolean isOpen() {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStamp(-956852196, 499971706, "ugny");
        setContentView(R.layout.junk9_rrb3_jucanpfpykhkh47_activity_uchdv2);
    }

}
