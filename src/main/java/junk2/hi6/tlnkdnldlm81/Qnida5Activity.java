/*
 * Creates an activity that calls warmUp before setting its layout; dispatchAction and warmUp have
 * empty bodies.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnida5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // warmUp does nothing, so calling it before or after setContentView gives the same result.
        warmUp();
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_qnida5);
    }

    public static void dispatchAction(int key, boolean ready, boolean complete, String label) {
    }

    public static int getStatus() {
        return -1724525470;
    }

    public static void warmUp() {
    }
}
