/*
 * onCreate passes a long to sampleLabel, ignores the constant string it returns, and sets the
 * layout. markSample has an empty body and is not called here.
 */
package junk3.wi6.okvasogls97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqprjfph2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     sampleLabel(-8634781514495666585L);

        setContentView(R.layout.junk3_wi6_okvasogls97_activity_eqprjfph2);
    }

    public static void markSample(float state, boolean total) {}

    public static String sampleLabel(long score) {
        return "ibk";
    }
}
