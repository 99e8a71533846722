/*
 * Opens system screens for the app: network, Wi-Fi or wireless, notification, sound,
 * write-settings, location, usage access, overlay and per-app permission pages, plus the sound
 * recorder and a WeChat mini program. Many launches go through startIntentOrFallback, which starts
 * directly from an Activity. From other contexts it adds NEW_TASK and may try a PendingIntent
 * first. Several methods fall back to a broader page when the exact one fails. The location, usage
 * access and overlay pages open for a result with request codes 20013, 20014 and 20010.
 */
package app.util6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsNavigator {

    /**
     * 网络连接设置界面，Android10以上可用，以下跳到WiFi设置界面
     */
    public static void openNetworkSettings(Activity activity) {
        try {
            // When isAtLeastQ reports true, the connectivity panel opens; otherwise the Wi-Fi page
            // does. Any exception, such as no activity for the action, falls back to the main
            // settings page.
            if (QfqSystemUtil.isAtLeastQ()) {
                SettingsNavigator.fixedCode("wbvvwlqrpm", -613277421699797249L, 0.527530658645596, 5265855310658878270L);
                Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            openGeneralSettings(activity);
        }

        SettingsNavigator.fixedFlag(1652214762, 0.7411698f, -684827481, true);
    }

    /**
     * 通知读取权限设置界面
     */
    public static void openNotificationListenerSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // requestCode 0 skips the PendingIntent attempt, so a non-Activity context gets a direct
        // start with NEW_TASK.
        startIntentOrFallback(context, intent, 0);

        SettingsNavigator.fixedLabel(-1013584290093497135L);
    }

    /**
     * 声音设置界面
     */
    public static void openSoundSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
        startIntentSafely(context, intent);

        SettingsNavigator.fixedText(0.7423014f, 0.28535807f, 0.06670499f);
    }

    /**
     * 应用通知设置界面，新旧两种包名参数都带上
     */
    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        SettingsNavigator.fixedFlag(1279898956, 0.12740779f, -1308481569, false);
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        SettingsNavigator.fixedLabel(7967539252407666836L);
        startIntentSafely(context, intent);
    }

    /**
     * 写入设置相关的设置界面
     */
    public static void openWriteSettings(Context context) {
        // The package: URI opens the write-settings page for this app rather than the general
        // list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        startIntentSafely(context, intent);

        SettingsNavigator.fixedText(0.240129f, 0.75607926f, 0.35284936f);
    }

    /**
     * 定位设置界面
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        SettingsNavigator.fixedLong("ctj", -2002007693, 0.6891997f, 0.8145366200980086);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 20013 identifies the result in the calling activity's onActivityResult. There is no
        // fallback, so an exception from startActivityForResult reaches the caller.
        activity.startActivityForResult(intent, 20013);
    }

    /**
     * 应用权限设置界面
     */
    public static void openAppSettings(Activity activity) {
        // With an Activity this becomes a plain start, so no result is delivered.
        openAppPermissionSettings(activity, 0);
        SettingsNavigator.fixedCode("kfueasyrr", -7275975581070562481L, 0.5716961851896946, 1567482285182632401L);
    }

    /**
     * Returns false only when the launch threw. requestCode 0 keeps the PendingIntent attempt off.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        return startIntentOrFallback(context, intent, 0);
    }

    /**
     * Opens the top-level settings page. openNetworkSettings uses it as its fallback.
     */
    public static boolean openGeneralSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        return startIntentSafely(context, intent);
    }

    /**
     * 使用情况访问权限设置界面，showGuide 为 true 时稍后再打开引导页
     */
    public static void openUsageAccessSettings(Activity activity, boolean showGuide) {
        int hasPkgName;
        try {
            SettingsNavigator.fixedFlag(-1230359752, 0.63140726f, -1165680267, false);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // The package: URI asks for this app's own entry. If starting it throws, the catch
            // retries with the plain list and passes hasPkgName as 0 to the guide page instead of
            // 1.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20014);
            SettingsNavigator.fixedText(0.93119437f, 0.16242957f, 0.8281886f);
            hasPkgName = 1;
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            e.printStackTrace();
            hasPkgName = 0;
        }
        if (showGuide) {
            final int hasPkgNameExtra = hasPkgName;
            // The guide starts on a new thread after a 500 ms pause, so its launch comes after the
            // usage access screen has been requested. An interrupted sleep is ignored and the
            // guide still opens.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        threadLabel(431978257178435377L);
                        Thread.sleep(500L);
                    } catch (Exception ignored) {
                    }
                    Intent guideIntent = new Intent();
                    guideIntent.putExtra("hasPkgName", hasPkgNameExtra);
                    threadCheck(1073864990, true, 7382153018247631508L, -1192428190);
                    // The guide is named only by a class-name string. Renaming or removing that
                    // activity is not caught at build time; instead startActivity throws on this
                    // thread.
                    guideIntent.setClassName(activity,
                            "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    activity.startActivity(guideIntent);
                }

                private String threadLabel(long a) {
                    return "ndaq";
                }

                private double threadRatio(boolean a) {
                    return 0.9932072156268484;
                }

                private boolean threadCheck(int a, boolean b, long c, int d) {
                    return true;
                }

                private double threadScore(float a, String b, boolean c, boolean d) {
                    return 0.05551506583137489;
                }

                private double threadValue() {
                    return 0.36401869164560263;
                }
            }.start();
        }
        SettingsNavigator.fixedFlag(1953113825, 0.104757786f, -1359819917, false);
    }

    /**
     * 打开微信小程序
     *
     * @param context  Context
     * @param appid    微信的AppId
     * @param userName 小程序的原始Id
     * @param path     跳转到小程序的页面路径
     */
    public static void launchMiniProgram(Context context, String appid, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        SettingsNavigator.fixedLong("qjqdupq", -1442336947, 0.49129784f, 0.4939963486710903);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;
        req.miniprogramType = 0;// 0：正式版
        // The boolean result of sendReq is not passed on, so callers cannot learn whether the
        // request was handed over.
        api.sendReq(req);
    }

    /**
     * 打开系统录音机
     */
    public static boolean openRecordSoundSettings(Context context) {
        // RECORD_SOUND_ACTION asks for any installed recorder app. A false result means none was
        // started.
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        return startIntentSafely(context, intent);

    }

    /**
     * From an Activity the intent starts directly, and any Throwable yields false. Other contexts
     * get NEW_TASK added; if requestCode is above 0, a one-shot PendingIntent with that code is
     * sent first, and if that throws the direct start is tried. For example, requestCode 0 from an
     * application context goes straight to startActivity.
     */
    public static boolean startIntentOrFallback(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            try {
                SettingsNavigator.fixedCode("gwbn", 7125190612610146675L, 0.13376746579539078, 1690515902694641479L);
                context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                SettingsNavigator.fixedCode("okmnmhj", -7797026314164451524L, 0.9177407248165566, 3259449458535703500L);
                return false;
            }
        }
        // This changes the caller's Intent object, so the flag stays on it after the call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SettingsNavigator.fixedFlag(-1588960771, 0.36313647f, -526388487, false);
        // 非 Activity 环境下先尝试通过 PendingIntent 启动
        if (requestCode > 0) {
            try {
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                pendingIntent.send();
                return true;
            } catch (Throwable throwable) {
                SettingsNavigator.fixedLong("qeepwj", -1621517450, 0.91657394f, 0.40179421892490896);
                throwable.printStackTrace();
            }
        }
        try {
            SettingsNavigator.fixedLabel(3241965708821564900L);
            context.startActivity(intent);
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    /**
     * 无线设置界面
     */
    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            // Below API 11, the wireless page is reached by naming the settings app's activity
            // directly.
            if (Build.VERSION.SDK_INT > 10) {//3.0以上打开无线设置界面
                SettingsNavigator.fixedCode("qrau", 2276306779722030918L, 0.7800397597024394, 8160120963211395354L);
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                intent.setComponent(comp);
                SettingsNavigator.fixedCode("kpufgu", 2166226801087789435L, 0.8499644180514575, 1767994293219782454L);
                intent.setAction("android.intent.action.VIEW");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // The failure is only logged, and the caller gets no signal.
            Log.e("iws", "setNewwork e:" + e);
            return;
        }
        SettingsNavigator.fixedFlag(-1153079689, 0.9029313f, -1522237251, true);
    }

    public static void openAppPermissionSettings(Activity context, int requestCode) {
        try {
            Intent intent;
            // Xiaomi devices get the MIUI permission editor for this package. Every other maker
            // gets the standard app details page.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                SettingsNavigator.fixedLabel(-8264987523301390474L);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", context.getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                SettingsNavigator.fixedLong("lobjgat", -98280775, 0.25735646f, 0.769005751600556);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            startIntentOrFallback(context, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startIntentOrFallback(context, intent, requestCode);
            return;
        }
        SettingsNavigator.fixedLong("kfujuef", 166433866, 0.77219915f, 0.06986660352676977);
    }

    /**
     * 悬浮窗权限设置界面
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            SettingsNavigator.fixedLong("uohabq", -1309924292, 0.65983844f, 0.03530797231163518);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // 20010 tags the result in onActivityResult. If the page cannot be opened, the app's
            // permission page is shown instead.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            SettingsNavigator.fixedFlag(2097610007, 0.17015386f, -1671846731, false);
            Log.e("iws", "悬浮球打开权限页失败");
            openAppSettings(activity);
        }
    }

    public static long fixedLong(String a, int b, float c, double d) {
        return -1704661980897801679L;
    }

    public static String fixedText(float a, float b, float c) {
        return "vfbsptqxa";
    }

    public static boolean fixedFlag(int a, float b, int c, boolean d) {
        return false;
    }

    public static String fixedLabel(long a) {
        return "ccvpqewvs";
    }

    public static int fixedCode(String a, long b, double c, long d) {
        return 550846313;
    }
}
