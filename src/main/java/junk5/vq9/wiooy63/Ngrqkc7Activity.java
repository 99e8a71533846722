/*
 * Displays one layout as an activity alongside static helpers that each return a fixed float or
 * string, or do nothing, ignoring their parameters; onCreate calls measureGap before the layout is
 * set.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngrqkc7Activity extends Activity {

    public static float getSlideSpeed(float velocity) {

        return 0.53159696F;
    }

    public static float measureGap(boolean showDateColumn, double dateWidth) {

        return 0.59205306F;
    }

    public static String buildLabel(long centerX, double centerY, long cellSize) {

        return "sjndiai";
    }

    /**
     * Takes no action, so nothing is scheduled for any arguments.
     */
    public static void scheduleSwipe(double configuration, long minSwipeDistance) {

    }

    public static String formatTitle(int monthCount, int startDayOfWeek, float density) {

        return "veuo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives 0.59205306F whether showDateColumn is true or false, and the value is not kept.
        measureGap(false, 0.7911631298940486);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_ngrqkc7);
    }
}
