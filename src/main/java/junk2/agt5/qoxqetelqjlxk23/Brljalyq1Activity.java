/*
 * Shows its layout after calling booleanConstant, whose false result is not kept. Each helper
 * returns a fixed value or does nothing, and none reads its arguments.
 */
package junk2.agt5.qoxqetelqjlxk23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brljalyq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanConstant(-6770845599809676279L);
        setContentView(R.layout.junk2_agt5_qoxqetelqjlxk23_activity_brljalyq1);
    }

    public static String stringConstant(float factor) {
        return "wcvlqxdxx";
    }

    public static long longConstant() {
        return 6713881536379886097L;
    }

    public static double doubleConstant(double ratio, float factor, long value) {
        return 0.34991203694798134;
    }

    public static boolean booleanConstant(long value) {
        return false;
    }

    /**
     * The body is empty, so a call here has no effect.
     */
    public static void doNothing() {
    }
}
