/*
 * Calls clearSamples, whose body is empty, then inflates the activity's layout, so the call
 * changes no state.
 */
package junk3.wi6.okvasogls97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajdgol1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     clearSamples();

        setContentView(R.layout.junk3_wi6_okvasogls97_activity_ajdgol1);
    }

    public static void clearSamples() {}
}
