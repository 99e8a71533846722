/*
 * Screen that calls notifyUser, whose body is empty so neither count nor text is used, and then
 * inflates its layout.
 */
package junk5.fh2.jfnederd65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ismviihiv1Activity extends Activity {
    public static void notifyUser(int count, String text) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(609983527, "bcrab");
        setContentView(R.layout.junk5_fh2_jfnederd65_activity_ismviihiv1);
    }
}
