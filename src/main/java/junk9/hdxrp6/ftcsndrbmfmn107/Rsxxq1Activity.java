/*
 * Activity that sets its layout and then calls isVisibleAt, ignoring the boolean it returns.
 */
package junk9.hdxrp6.ftcsndrbmfmn107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsxxq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hdxrp6_ftcsndrbmfmn107_activity_rsxxq1);

        Rsxxq1Activity.isVisibleAt(0.33443302f);
    }

    /**
     * Returns true for any weight, including negative or NaN values.
     */
    public static boolean isVisibleAt(float weight) {
        return true;
    }

}
