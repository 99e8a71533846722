/*
 * An Android screen that calls fixedDelay while being created and then shows its layout. Both
 * static helpers ignore their parameters.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcrsbcqg2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        fixedDelay(713429874, 0.7439063120589312);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_qcrsbcqg2);
    }

    public static void ignoreValue(double bias) {

    }

    /**
     * Gives back one fixed long for every count and bias, so the values passed from onCreate do
     * not affect the result.
     */
    public static long fixedDelay(int count, double bias) {
        return -675525731755200525L;
    }

}
