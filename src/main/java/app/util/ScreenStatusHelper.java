package app.util;

import android.view.WindowManager;

/**
 * Screen-capture protection: reports whether the window already carries FLAG_SECURE, so the
 * caller adds it when missing.
 */
public final class ScreenStatusHelper {

    public interface SecureFlagCallback {
        void onSecureFlag(boolean applied);
    }

    private ScreenStatusHelper() {
    }

    public static void updateSecureFlag(WindowManager.LayoutParams params, SecureFlagCallback callback) {
        if (params == null || callback == null) {
            return;
        }
        callback.onSecureFlag((params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** Called by AdFacade on an ad container after the load starts; the container is left as it is. */
    public static void stubView(android.view.ViewGroup container) {
    }
}
