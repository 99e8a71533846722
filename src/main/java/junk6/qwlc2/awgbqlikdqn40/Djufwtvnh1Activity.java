/*
 * Inflates its layout first and then calls scaleFactor, whose float result is dropped. scaleFactor
 * returns the same value whatever double it gets.
 */
package junk6.qwlc2.awgbqlikdqn40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djufwtvnh1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qwlc2_awgbqlikdqn40_activity_djufwtvnh1);
        scaleFactor(0.3166107480972208);
    }

    public static float scaleFactor(double value) {
        return 0.6555826f;
    }
}
