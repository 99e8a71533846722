package app.ad3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import ads.config.model.AdConfig2;
import ads.config.model.AdInfo;
import app.adsdk.init.AdSdkManager;
import app.device.compat.RomDetector;
import app.util6.FileUtils;
import callback.AdCallbacks2;

/**
 * Static device, package and ad-switch helpers shared by the ad and web screens.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Ads are on once the ad config has arrived and its off switch is not set.
     */
    public static boolean isAdEnabled() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getOff() == 0;
    }

    /**
     * True when the chosen ad carries an ad id to load.
     */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    public static String getVersionName(Context context) {
        return AppVersionUtil.getVersionName(context);
    }

    /**
     * Applies a page's status bar setting: translucent (content drawn below it) or the given colour,
     * with dark or light status bar icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            StatusBarUtil.setTransparentStatusBar(activity);
        } else if (!isNullOrEmpty(color)) {
            try {
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Hands the installed package's own apk to the system installer again; the callback gets 1
     * when the installer was started, 0 otherwise.
     */
    public static void reinstallApk(Activity activity, String packageName, AdCallbacks2 callback) {
        int status = 0;
        if (activity != null && !isNullOrEmpty(packageName)) {
            try {
                ApplicationInfo info = activity.getPackageManager().getApplicationInfo(packageName, 0);
                if (FileUtils.installApk(activity, info.sourceDir)) {
                    status = 1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            callback.onResult(status);
        }
    }

    /**
     * True once the ad SDK has finished its start-up.
     */
    public static boolean isSdkReady() {
        return AdSdkManager.getInstance().getReadyFlag().get();
    }

    /**
     * The device IMEI slot of report payloads; apps may no longer read it, so it is always empty.
     */
    public static String getEmptyString(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True on the vendor ROM whose X5 WebView needs its client set on the wrapped system WebView.
     */
    public static boolean isVendorDevice() {
        return RomDetector.getInstance().isManufacturerContaining();
    }

    /**
     * The ad platform shown in reports for a GroMore eCPM record: the custom network's name when
     * the ad came from a custom adapter, the built-in network's name otherwise.
     */
    public static String normalizeName(String networkName, String customNetworkName) {
        return !isNullOrEmpty(customNetworkName) ? customNetworkName : networkName;
    }

    /**
     * The report label of a TopOn network firm id; the first commit's label table is not in the
     * tree, so the id itself is the label.
     */
    public static String getCodeLabel(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /**
     * The report label of an ad type (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full
     * screen, 7 interaction full); the first commit's label table is not in the tree, so the type
     * itself is the label.
     */
    public static String getErrorMessage(int adType) {
        return String.valueOf(adType);
    }

    /** Package info of an apk file, null when it can't be read. */
    public static android.content.pm.PackageInfo getArchiveInfo(Context context, String apkPath) {
        if (context == null || isNullOrEmpty(apkPath)) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    /** The app's label, "" when unknown. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /**
     * Hands a downloaded apk to the system installer; the callback, if any, gets 1 when the
     * installer was started, 0 otherwise.
     */
    public static void installApk(Context context, String apkPath, AdCallbacks2 callback) {
        int status = context != null && !isNullOrEmpty(apkPath) && FileUtils.installApk(context, apkPath) ? 1 : 0;
        if (callback != null) {
            callback.onResult(status);
        }
    }

    /** The mobile operator's name, or "" without a telephony service. */
    public static String getOperatorName(Context context) {
        android.telephony.TelephonyManager tm = context == null ? null
                : (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || isNullOrEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the path names an existing, non-empty file. */
    public static boolean isFileValid(String path) {
        if (isNullOrEmpty(path)) {
            return false;
        }
        java.io.File file = new java.io.File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * Opens the target: an installed package's launch screen, else the target as a link. The
     * callback hears 1 when a screen was started, 0 otherwise.
     */
    public static void launch(Context context, String target, adlistener.ResultCallback callback) {
        int result = 0;
        if (context != null && !isNullOrEmpty(target)) {
            android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(target);
            if (intent == null) {
                intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(target));
            }
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                result = 1;
            } catch (RuntimeException e) {
                result = 0;
            }
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
