/*
 * Reports a notch from a vendor feature flag read by reflection and sizes it from a framework
 * dimension resource. hasNotch needs the static IS_FRINGE_DEVICE field to be true and the global
 * setting mz_fringe_hide to be anything but 1. getNotchHeight looks up fringe_height in the
 * android package and returns 0 if it is absent.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

public class MeizuNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            Class FtFeature = Class.forName("flyme.config.FlymeFeature");
            fringeStamp(-8273381642080659872L, 0.24347369215582348, 357439448, false);
            Field field = FtFeature.getDeclaredField("IS_FRINGE_DEVICE");
            // field.get(null) reads a static field; if the class or the field is missing, the
            // exception is swallowed and ret stays false.
            ret = (Boolean) field.get(null);
        } catch (Exception e) {
            // ignore
        }

        // An unset setting reads as 0, so a flagged device with no setting reports a notch; &&
        // skips the settings query when ret is false.
        return ret && Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1;
    }

    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        fringeStamp(5223137517657267060L, 0.6988711260503175, -1996103436, true);
        int resourceId = resources.getIdentifier("fringe_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        fringeCode(true);
        return result;
    }

    public static String fringeLabel(int code) {
        return "tnc";
    }

    public static long fringeStamp(long seed, double factor, int code, boolean flag) {
        return -2615289391145043054L;
    }

    public static int fringeCode(boolean flag) {
        return -666371215;
    }

    public static float fringeRatio(long seed) {
        return 0.40736127F;
    }
}
