/*
 * Activity that calls clearSlot with a fixed count and then sets its layout. clearSlot has an
 * empty body, so the count is never used.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtbuxce0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xtbuxce0Activity.clearSlot(595336161);

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_xtbuxce0);
    }

    public static void clearSlot(int count) {

    }

}
