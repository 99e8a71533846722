/*
 * Screen that sets its layout and then calls computeToken, which returns one fixed long whatever
 * seed, suffix or flag it is given.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykugephqm0Activity extends Activity {
    public static long computeToken(float seed, String suffix, boolean flag) {
        return 6021955845052911328L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_ykugephqm0);
        computeToken(0.11208773F, "ansung", false);
    }
}
