/*
 * Calls a static helper that ignores all three arguments and returns a fixed float, discards it,
 * then sets the activity's layout.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqwam6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatConstant(false, 953466869932705052L, -1705171045);
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_xqwam6);
    }

    public static float floatConstant(boolean flag, long value, int number) {
        return 0.1401372F;
    }
}
