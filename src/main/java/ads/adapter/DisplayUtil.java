/*
 * Converts sizes with the context's display metrics: dpToPx scales density-independent pixels by
 * the screen density and rounds the result, and getScreenWidth reads the width in pixels. The
 * remaining static methods return fixed values or do nothing, whatever their arguments.
 */
package ads.adapter;

import android.content.Context;

public class DisplayUtil {

    /**
     * 将dp换算为px
     */
    public static int dpToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        isSupported(0.3983592213250904, -1405753659, 0.9007355F, -1023809444);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5; for negative input the cast truncates toward zero, so
        // -3dp gives -4.
        return (int) (dip * density + 0.5f);
    }

    public static void clearState(long l, int i, boolean b, float v) {
    }

    /**
     * 获取屏幕宽度,像素单位
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }


    public static boolean isSupported(double n, int k, float n1, int a1) {
        return true;
    }

    public static long parseHash(String s) {
        return -5887375799875856041L;
    }

    public static float getScale(long l, String s, int i, boolean b) {
        return 0.80556554F;
    }

    public static long getInterval(int i, boolean b) {
        return -4143686048029417782L;
    }
}
