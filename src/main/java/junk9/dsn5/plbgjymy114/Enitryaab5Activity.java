/*
 * Activity that calls compareNames with two literal strings, ignores the result and sets its
 * layout; compareNames returns one fixed int.
 */
package junk9.dsn5.plbgjymy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enitryaab5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Enitryaab5Activity.compareNames("lqorl", "klrmgvhim");

        setContentView(R.layout.junk9_dsn5_plbgjymy114_activity_enitryaab5);
    }

    /**
     * The result does not depend on member or position, so equal, differing or null strings all
     * give the same value.
     */
    public static int compareNames(String member, String position) {
        final int result = -72527498;
        return result;
    }

}
