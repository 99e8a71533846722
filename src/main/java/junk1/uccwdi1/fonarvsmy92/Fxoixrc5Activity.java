/*
 * Shows its layout when created; the static helper has an empty body and onCreate does not call
 * it.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxoixrc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_fxoixrc5);
    }

    public static void doNothing(int number, boolean flag) {
    }
}
