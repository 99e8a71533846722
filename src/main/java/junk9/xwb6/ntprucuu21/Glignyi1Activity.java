/*
 * Activity that sets its layout in onCreate after calling prepareData. prepareData has an empty
 * body, so nothing is loaded before the view appears.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glignyi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareData();

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_glignyi1);
    }

    public static void prepareData() {}
}
