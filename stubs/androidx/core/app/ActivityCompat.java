// Stand-in for androidx.core.app.ActivityCompat: runtime permission requests on an Activity.
package androidx.core.app;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

public class ActivityCompat extends ContextCompat {

    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // Always asks the Activity directly; below API 23 the library instead reports results
        // itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
