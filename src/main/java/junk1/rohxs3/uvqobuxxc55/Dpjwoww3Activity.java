/*
 * On creation, runs one stateless static call and then inflates the activity's own layout.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpjwoww3Activity extends Activity{
    /**
     * Returns a constant float; neither the string nor the double is read, so null is accepted.
     */
    public static float sampleRate(String string, double v) {
        return 0.26550442f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate("cojbxld",0.737828930803368);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_dpjwoww3);
    }}
