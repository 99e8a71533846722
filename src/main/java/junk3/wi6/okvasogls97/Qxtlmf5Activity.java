/*
 * Calls toggleLabel, which has an empty body, before inflating its layout. Neither argument is
 * stored, so the call has no effect.
 */
package junk3.wi6.okvasogls97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxtlmf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     toggleLabel(false, "ligctnybu");

        setContentView(R.layout.junk3_wi6_okvasogls97_activity_qxtlmf5);
    }

    public static void toggleLabel(boolean mode, String slot) {}
}
