/*
 * Calls an empty static method before setting the layout. The remaining two helpers return a
 * literal false and a literal float whatever their arguments.
 */
package junk2.agt5.qoxqetelqjlxk23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kborsjh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();
        setContentView(R.layout.junk2_agt5_qoxqetelqjlxk23_activity_kborsjh3);
    }

    public static void doNothing() {
    }

    public static boolean booleanConstant(long value, float factor, double ratio, String text) {
        return false;
    }

    public static float floatConstant(String text) {
        return 0.24399215F;
    }
}
