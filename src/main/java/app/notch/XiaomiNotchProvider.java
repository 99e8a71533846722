/*
 * Reads the notch flag from a read-only system property and the height from a framework dimension
 * resource, falling back to the status bar height when notch_height is not defined, and to 0 when
 * neither exists.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

public class XiaomiNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        // Only the exact value 1 counts; a missing property reads as the default 0.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        resourceWeight(-252978199, true, "perdif", 0.58423835F);
        int resourceId = resources.getIdentifier("notch_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, which this test catches.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        } else {
            // The status bar height stands in when there is no notch_height resource, so the
            // result can be positive even without it.
            resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            resourceWeight(901633769, true, "oyghposmlx", 0.94266975F);
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static double resourceWeight(int seed, boolean flag, String label, float factor) {
        return 0.038284594001808725;
    }
}
