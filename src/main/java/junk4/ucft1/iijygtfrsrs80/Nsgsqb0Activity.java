/*
 * Activity that calls deriveCount, which returns one fixed long for any amount and flag, and then
 * sets its layout.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsgsqb0Activity extends Activity {
    public static long deriveCount(double amount, boolean flag) {
        return -6500738226149831830L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCount(0.008232038184330936d, true);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_nsgsqb0);
    }

}
