/*
 * Builds an activity whose onCreate calls computeRatio before inflating its layout. The static
 * helpers take view-style arguments but each returns a constant or does nothing, so no helper
 * depends on another or on its input.
 */
package junk2.by6.sucue16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjnwjsen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double that computeRatio returns is not kept, and the method returns one literal for
        // any width, orientation or scale.
        computeRatio(1002289696145485704L, true, 0.75353885f);
        setContentView(R.layout.junk2_by6_sucue16_activity_gjnwjsen3);
    }

    public static float measureHeight(float width, double aspect, boolean vertical) {
        return 0.70199025f;
    }

    public static void refreshLayout(boolean animate, long delay, boolean forceRedraw) {
    }

    public static boolean isVisible() {
        return false;
    }

    public static boolean isEnabled(int viewId) {
        return false;
    }

    public static double computeRatio(long width, boolean vertical, float scale) {
        return 0.8767977620134143;
    }
}
