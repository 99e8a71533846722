/*
 * Static display helpers that give the screen width in pixels and convert dp to pixels from the
 * context's display metrics, plus methods that return fixed values.
 */
package ad.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 3dp at
     * density 1.5 is 4.5, giving 5.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getDensityCode();
        return (int) (dp * scale + 0.5f);
    }

    public static long computeSeed(long timestamp, long userId, long sessionId, float variance) {
        return (-7746679467375738733L);
    }

    public static String buildLabel(boolean isActive, double topP, float threshold) {
        return "vlmylshpxo";
    }

    public static int getDensityCode() {
        return -13650718;
    }

}
