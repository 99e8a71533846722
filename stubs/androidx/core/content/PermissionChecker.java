// Stand-in for androidx.core.content.PermissionChecker: the result constant the app compares with.
package androidx.core.content;

import android.content.pm.PackageManager;

public final class PermissionChecker {

    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    private PermissionChecker() {
    }
}
