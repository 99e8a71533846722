/*
 * Activity that inflates its layout and then calls mixOffset; both static helpers ignore their
 * arguments.
 */
package junk4.tux1.cyayelurinsc86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yppal1Activity extends Activity {
    /**
     * The result is fixed, so no int-to-long mixing or overflow can occur, whatever count and
     * number are.
     */
    public static long mixOffset(int count, long number) {
        return 4893547192891190061L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tux1_cyayelurinsc86_activity_yppal1);
        mixOffset(-537429250, 2555140212420909297L);
    }

    public static void logNote(String text, boolean flag, long number, float value) {
        return;
    }

}
