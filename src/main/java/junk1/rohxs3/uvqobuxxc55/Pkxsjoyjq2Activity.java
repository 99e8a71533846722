/*
 * Makes one call to a stateless static method, then sets the activity's fixed layout.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkxsjoyjq2Activity extends Activity{
    /**
     * None of the three strings is read, so the same long comes back even if they are null.
     */
    public static long combineKeys(String string, String string2, String string3) {
        return 8226701082292865641L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineKeys("gcilum","tbydmwm","wkfvtxuhux");
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_pkxsjoyjq2);
    }}
