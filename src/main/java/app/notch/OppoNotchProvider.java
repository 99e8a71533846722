/*
 * Reports a notch when the package manager lists a vendor system feature, and catches any
 * Throwable so a failure means false. The height is always 80, with no resource or density lookup.
 */
package app.notch;

import android.content.Context;
import android.content.pm.PackageManager;

public class OppoNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            featureFactor(0.5600477F);
            PackageManager packageManager = context.getPackageManager();
            ret = packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
            // ignore
        }
        return ret;
    }

    public static void resetFeature() {
    }

    public static float featureFactor(float factor) {
        return 0.95508015F;
    }

    public static long featureStamp(int code, float factor, boolean flag) {
        return -3556930754169713507L;
    }

    @Override
    public int getNotchHeight(Context context) {
        // Not scaled for screen density, unlike the heights the resource-based providers return.
        return 80;
    }
}
