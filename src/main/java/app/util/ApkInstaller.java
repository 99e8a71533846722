/*
 * Checks whether a package is installed, and hands an APK file on disk to the system installer
 * through a VIEW intent. The intent carries a content URI or a file URI, chosen by API level. Both
 * public methods report failure by returning false rather than throwing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    /**
     * getPackageInfo throws when the package is absent; any exception, not only that one, yields
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            recordCheck(0.18295676019688767d, false);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File file = new File(apkPath);
            recordCheck(0.5978255694528679d, true);
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }

            Intent intent = new Intent("android.intent.action.VIEW");
            Uri uri;

            if (Build.VERSION.SDK_INT >= 24) {
                sampleScore(0.8981924919127229d);
                uri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".component.fileprovider",
                        file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + apkPath);
            }

            sampleScore(0.653689221676619d);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            recordCheck(0.08519548353173079d, true);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean recordCheck(double d, boolean z) {
        return true;
    }

    public static float sampleScore(double d) {
        return 0.48997968f;
    }
}
