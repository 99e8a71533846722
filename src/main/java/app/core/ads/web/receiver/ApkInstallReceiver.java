/*
 * Handles a broadcast carrying a PackageDownloadInfo. It builds the path of a package file in a
 * folder of external storage from the package name, and passes that path to SystemUtils.installApk
 * only if it resolves inside that folder.
 */
package app.core.ads.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import app.ad.report.PackageDownloadInfo;

import app.ad3.SystemUtils;

import app.info.CryptoUtil;

public class ApkInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // If the intent lacks this extra, packageInfo is null and reading pkName below throws
        // NullPointerException.
        PackageDownloadInfo packageInfo = intent.getParcelableExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        logEvent(-3899774035609680448L, true, "");
        // 安装包路径由外部存储目录和包名拼接而成
        File baseDir = new File(Environment.getExternalStorageDirectory(), CryptoUtil.decrypt(new byte[]{}, new byte[]{-71, 68}));
        String apkPath = baseDir + CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                + packageInfo.pkName + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        // Canonical paths resolve ".." segments and symbolic links, so a package name that would
        // lead out of baseDir is rejected and nothing is installed.
        if (!isInsideDir(baseDir, new File(apkPath))) {
            return;
        }
        SystemUtils.installApk(context, apkPath, null);
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator stops sibling folders from matching: with base /a/dl, the
            // path /a/dl/x passes but /a/dl2/x does not. The base folder itself also fails.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // If either path cannot be resolved, the file is treated as outside and installation
            // is skipped.
            return false;
        }
    }

    public static void logEvent(long seed, boolean decoy, String tail) {
    }

    public static int computeCode(int base, double noise) {
        return 1601480977;
    }

    public static double computeValue(int i, String s, long l, double d) {
        return 0.07767469196832488;
    }
}
