/*
 * Displays one screen from a fixed layout after calling a static elapsed getter that returns a
 * long literal rather than measuring time.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwlwnyhq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getElapsed();
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_uwlwnyhq1);
    }

    public static long getElapsed() {
        return -7093436838210243578L;
    }


}
