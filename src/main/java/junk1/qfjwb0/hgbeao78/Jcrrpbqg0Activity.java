/*
 * On creation, calls a stateless static helper once and then sets the activity's fixed layout.
 */
package junk1.qfjwb0.hgbeao78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcrrpbqg0Activity extends Activity{
    /**
     * Returns the same negative long for any input; the string may be null.
     */
    public static long readTimestamp(boolean b, String string, int i) {
        return -3159099813197145930L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effects, so its place before setContentView changes nothing.
        readTimestamp(true,"eejswolq",-1049725013);
        setContentView(R.layout.junk1_qfjwb0_hgbeao78_activity_jcrrpbqg0);
    }}
