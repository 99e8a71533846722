package app.util;

import android.app.Activity;
import android.os.Process;

/**
 * Ends the app: closes the activity's task stack and kills the process.
 */
public final class AppSignatureUtil {

    private AppSignatureUtil() {
    }

    public static void killApp(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }
}
