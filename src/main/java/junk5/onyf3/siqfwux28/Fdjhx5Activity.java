/*
 * Calls a limit check whose answer is ignored, then shows the activity's fixed layout; the check
 * returns false for every input and keeps no state.
 */
package junk5.onyf3.siqfwux28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdjhx5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.checkLimit(-811532133109086684L);

        setContentView(R.layout.junk5_onyf3_siqfwux28_activity_fdjhx5);
    }

    public static boolean checkLimit(long y){
        return false;
    }
}
