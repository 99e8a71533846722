package notch;

import android.app.Activity;
import android.view.Window;

import app.notch.ActivityCallback;

/**
 * One cutout handler, as display.NotchHelper picks it by SDK level and ROM.
 */
public interface NotchSupport {

    void applyPortraitCutout(Activity activity, ActivityCallback callback);

    void applyLandscapeCutout(Activity activity, ActivityCallback callback);

    void applyCutoutImpl(Activity activity, ActivityCallback callback);

    void applySimpleCutout(Activity activity, ActivityCallback callback);

    void applyDevice(Activity activity);

    boolean checkCutout(Window window);

    int cutoutHeight(Window window);
}
