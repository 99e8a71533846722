/*
 * Calls intConstant and ignores its fixed result before setting the layout. intFromNumber also
 * returns one fixed int, so its result does not depend on its number.
 */
package junk2.agt5.qoxqetelqjlxk23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwsqjg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intConstant();
        setContentView(R.layout.junk2_agt5_qoxqetelqjlxk23_activity_nwsqjg2);
    }

    public static void doNothing(String text, boolean flag, long value, boolean otherFlag) {
    }

    public static int intFromNumber(int number) {
        return 2043386408;
    }

    public static int intConstant() {
        return 2068372339;
    }
}
