/*
 * Activity that calls mixValue with fixed arguments, ignores the int it returns and then sets its
 * layout; mixValue returns one constant whatever its inputs.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjhwyux4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bjhwyux4Activity.mixValue(0.6707225f, "iijklq", 0.7276963f);

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_bjhwyux4);
    }

    /**
     * Neither float is read and label is never dereferenced, so a null label is accepted.
     */
    public static int mixValue(float alpha, String label, float beta) {
        final int result = -913086532;
        return result;
    }

}
