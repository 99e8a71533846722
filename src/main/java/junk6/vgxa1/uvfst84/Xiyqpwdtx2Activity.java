/*
 * Android screen that calls a static scoring helper with literal arguments and then inflates its
 * layout; the two helpers return a fixed double and a fixed string.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiyqpwdtx2Activity extends Activity {

    public static String labelFor(boolean enable, int count, long size){
        return "hdnx";
    }

    /**
     * None of the four parameters is read, so a null id is accepted.
     */
    public static double scoreValue(long index, long phase, String id, int count){
        return 0.4362430584224618;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is discarded.
        scoreValue(8780616742846568643L, -6021592616856941458L, "guerhmwfa", 1234269515);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_xiyqpwdtx2);
    }
}
