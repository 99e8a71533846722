/*
 * Checks whether the app now holds two runtime permissions, writing external storage and reading
 * phone state, through ContextCompat, so the same call also works below API 23.
 */
package app.ad3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean canWriteStorage(Context context) {
        // A null context answers false instead of throwing, so callers may pass a context that is
        // already gone.
        return context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may read the phone state (operator and device identifiers). */
    public static boolean hasPermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
