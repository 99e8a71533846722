/*
 * Displays one layout as an activity and holds static helpers that return constants regardless of
 * input; onCreate calls getRowHeight first and then sets the content view.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhhagoaoy8Activity extends Activity {

    public static int getRowHeight(long width, float rate) {

        return 1367771341;
    }

    public static int getColumnCount(double startX) {

        return -1617037032;
    }

    public static long getCacheKey(double startY, float distY) {

        return 8357853157754251976L;
    }

    /**
     * Empty body: nothing is released, whatever touchSlop is.
     */
    public static void releaseCache(long touchSlop) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its return value is discarded, and the arguments do not change it.
        getRowHeight(-4319926531152789295L, 0.11031842F);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_jhhagoaoy8);
    }
}
