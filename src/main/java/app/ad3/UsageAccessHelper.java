/*
 * Works as a two-pass check around a settings screen, driven by the static askedFor. When access
 * is missing, the first call opens the usage-access settings and stays silent. The host's second
 * call with the same params object then answers 0, or queries UsageStatsManager once access has
 * been granted. Every path that answers the page also clears askedFor.
 */
package app.ad3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.ad.report.DeepLinkParams;
import browser.BrowserCallback;

/**
 * Answers a page's deep-link check: was the app {@code pkgName} used since {@code timestamp}
 * (seconds)? Without usage access the system settings page is opened once (request code 17, on
 * whose result the host calls again); the answer (1 used, 0 not or no access) goes to the page's
 * {@code callback}.
 */
public final class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    /**
     * Compared by identity, not equals, so a new DeepLinkParams with the same fields counts as a
     * new request and opens settings again.
     */
    private static DeepLinkParams askedFor;

    private UsageAccessHelper() {
    }

    public static void checkPermission(DeepLinkParams params, BrowserCallback host) {
        if (params == null || host == null || host.getHostActivity() == null) {
            return;
        }
        Activity activity = host.getHostActivity();
        if (!hasUsageAccess(activity)) {
            if (askedFor != params) {
                askedFor = params;
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                Fragment fragment = host.getHostFragment();
                try {
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                    } else {
                        activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                    }
                    // Returns without answering the page, which hears its result only when the
                    // host repeats the call after request code 17 comes back.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached when settings were already opened for this same params object, or when
            // starting the settings screen threw. Clearing askedFor lets a later check ask again.
            askedFor = null;
            host.callJsMethod(params.callback, 0);
            return;
        }
        askedFor = null;
        // The timestamp arrives in seconds and usage stats use milliseconds, so 90 becomes 90000.
        // The 1000L keeps the product in long arithmetic.
        host.callJsMethod(params.callback, usedSince(activity, params.pkgName, params.timestamp * 1000L) ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // Only MODE_ALLOWED counts as access, so MODE_DEFAULT and MODE_IGNORED both lead to the
        // settings path.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean usedSince(Context context, String packageName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || SystemUtils.isNullOrEmpty(packageName)) {
            return false;
        }
        // With INTERVAL_BEST the system picks the buckets, and a bucket can start before
        // sinceMillis. That is why the loop below also checks getLastTimeUsed.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, sinceMillis, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats item : stats) {
            if (packageName.equals(item.getPackageName()) && item.getLastTimeUsed() >= sinceMillis) {
                return true;
            }
        }
        return false;
    }
}
