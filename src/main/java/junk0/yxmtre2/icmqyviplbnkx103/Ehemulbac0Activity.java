/*
 * An Android screen that calls the static fixedLong helper during creation and then inflates its
 * layout. Both helpers return literal values and share no state.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehemulbac0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // fixedLong reads neither argument and the returned long is not stored, so this call
        // leaves the screen unchanged.
        fixedLong(-5302340872102643576L, 0.8287264960321178);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_ehemulbac0);
    }

    public static long fixedLong(long mask, double bias) {
        return 8323258250717727126L;
    }

    public static int fixedValue() {
        return 1404408792;
    }

}
