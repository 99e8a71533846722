/*
 * Only inflates its layout when created; its one static method has an empty body.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njkwow5Activity extends Activity{
    /**
     * Nothing is released.
     */
    public static void releaseResources() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_njkwow5);
    }}
