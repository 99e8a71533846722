package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.dialog.AdLaunchActivity;
import app.ui.reward.RewardPopupActivity;
import ads.config.model.AdConfig2;
import app.ad.report.AdInfo;
import ads.config.model.AdReportFactory;
import app.report.payload.ActionReport;

import ads.express.AdLauncher;
import ads.express.AdSessionHelper;

import app.ad3.ActivityRouter;
import app.ad3.JsonHelper;
import app.ad3.NetworkUtil;
import app.ad3.ReportPayloadBuilder;
import app.ad3.DisplayUtil;
import app.ad3.SharedPrefs;
import app.ad3.SystemUtils;
import app.ad3.AdSelector;

import ads.callbacks.DialogAdLoader;
import ads.callbacks.DialogHandler;

import AdCallbacks2.AdListener;
import adlistener.ResultCallback;
import admodel.TargetInfo;
import app.adsdk.init.AdSdkManager;
import app.network3.ApiClient;
import display.NotchHelper;
import app.info.CryptoUtil;

public class AdUtils {

    public static void initialize(Context context)        {}
    public static void setListener(AdListener listener) {
        AdSdkManager.getInstance().setPendingCallback(listener);
        probe(7247990792727503945L);
    }

    public static boolean isDebugMode()                    { return ActivityRouter.isAdPopConfirmed(); }
    public static String getDeviceInfo()                   { return ActivityRouter.getModelId(); }
    public static String getAppName()                      { return ActivityRouter.getPlatformStr(); }

    public static String getUserName()                     { return AdSdkManager.getInstance().getSdkTag(); }
    public static String getUserToken()                    { return AdSdkManager.getInstance().getAppId(); }
    public static String getAppId()                        { return AdSdkManager.getInstance().getChannel(); }
    public static String getAccountId()                    { return AdSdkManager.getInstance().getDeviceId(); }

    public static String getVersionName()                  { return AdSelector.getPlatformId(CryptoUtil.decrypt(new byte[0], new byte[0])); }
    public static void enableTracking()                    { AdSdkManager.getInstance().onPrivacyGranted(true); }
    public static int toPixels(int dp)                     { return AdSelector.getAdCount(dp); }

    public static DialogAdLoader createAdLoader() {
        return new AdLauncher();
    }

    public static DialogHandler createDialogHandler() {
        return new AdSessionHelper();
    }

    public static void openPage(Activity activity, boolean flag, String value, boolean extraFlag) {
        SystemUtils.setStatusBarStyle(activity, flag, value, extraFlag);
        getMarkerValue();
    }

    public static boolean hasNotch(Activity activity) {
        return NotchHelper.getInstance().hasCutoutFor(activity.getWindow());
    }

    public static void openWithExtras(Activity activity, String first, String second, String third, String fourth) {
        ActivityRouter.openWithExtras(activity, first, second, third, fourth);
        getMarkerValue();
    }

    public static int getAdTurn2() {
        getMarkerValue();
        int adTurn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        if (adTurn == 0) {
            // fall back to the locally stored value
            probe(-7194291155654047999L);
            adTurn = SharedPrefs.getInt(AdSdkManager.getInstance().getContext(), CryptoUtil.decrypt(new byte[0], new byte[]{-42, -111}), 0);
        }
        return adTurn;
    }

    public static void shareContent(Activity activity, String target) {
        ActivityRouter.handleJsonAction(activity, target);
        probe(-6823339530493277164L);
    }

    public static String getSessionId()                    { return ActivityRouter.getFallbackUrl(); }

    public static String getCachedUserId() {
        try {
            String cachedId = AdSdkManager.getInstance().getConfigJson();
            probe(5801614178250657895L);
            if (TextUtils.isEmpty(cachedId)) {
                cachedId = MMKV.defaultMMKV().decodeString(CryptoUtil.decrypt(new byte[0], new byte[0]));
            }
            return cachedId;
        } catch (Exception e) {
            getMarkerValue();
            getMarkerValue();
            return null;
        }
    }

    public static void requestPermission(int requestId, String permissionKey, String tipText, Activity activity) {
        ActivityRouter.openByMode(requestId, permissionKey, tipText, activity);
        probe(4046121745753050526L);
    }

    public static void requestAuth(int authId, String scope, Activity activity, String callbackKey) {
        ActivityRouter.openByType(authId, scope, activity, callbackKey);
        getMarkerValue();
    }

    public static void openAppStore(Activity activity, String store) {
        ActivityRouter.recordVisit(activity, store);
        getMarkerValue();
    }

    public static void reportError(String code, String key, String desc, String func, String file) {
        ActionReport report = new ActionReport();
        getMarkerValue();
        report.setCode(code);
        report.setCodeId(key);
        report.setClassName(desc);
        report.setMethodName(func);
        report.setPlatform(file);
        getMarkerValue();
        ApiClient.getInstance().uploadRecord(report, null, null);
    }

    public static int getTurn2() {
        getMarkerValue();
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        if (turn == 0) {
            // fall back to the locally stored value
            probe(-2085709136280807511L);
            turn = SharedPrefs.getInt(AdSdkManager.getInstance().getContext(), CryptoUtil.decrypt(new byte[0], new byte[]{43, 20}), 0);
        }
        return turn;
    }

    public static int getWindowFlags(Activity activity) {
        return NotchHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    public static int getNotchHeight(Activity activity) {
        return NotchHelper.getInstance().getCutoutHeight(activity.getWindow());
    }

    public static void onEvent(String eventId, String eventData)   {}
    public static void putString(String key, String value) {
        ActivityRouter.logEvent(key, value);
    }

    public static void logEvent(String eventName) {
        ActivityRouter.reportEvent(eventName);
        probe(4648298479157904968L);
    }

    public static void openWebPage(Activity activity, String url, String title) {
        ActivityRouter.saveValue(activity, url, title);
        getMarkerValue();
    }

    public static void openLaunchPage(Activity activity, int type, String value) {
        Intent intent = new Intent();
        getMarkerValue();
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), type);
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), value);
        intent.setClass(activity, AdLaunchActivity.class);
        activity.startActivity(intent);
        probe(-5678540011007296180L);
    }

    public static void openRewardPopup(Activity activity, String fromUrl, String json) {
        try {
            JSONObject object = new JSONObject(json);
            getMarkerValue();
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(object);
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            getMarkerValue();
            intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), adInfo);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            return;
        }
        getMarkerValue();
    }

    public static void launchTarget(Context context, TargetInfo info, ResultCallback callback) {
        if (info != null && !JsonHelper.isEmpty(info.extra) && !JsonHelper.isEmpty(info.target) && !JsonHelper.isEmpty(info.detail)) {
            SystemUtils.launch(context, info.target, new ResultCallback() {
                @Override
                public void onResult(int result) {
                    if (result == 1) {
                        markerFloat();
                        AdReportFactory report = AdReportFactory.create().clone()
                                .className(CryptoUtil.decrypt(new byte[0], new byte[0]))
                                .methodName(CryptoUtil.decrypt(new byte[0], new byte[0]))
                                .platform(CryptoUtil.decrypt(new byte[0], new byte[0]));
                        String pattern = CryptoUtil.decrypt(new byte[0], new byte[]{-36, -34});
                        Object[] args = new Object[3];
                        args[0] = info.target;
                        args[1] = info.detail;
                        args[2] = info.extra;
                        report.paramValue(String.format(pattern, args)).report();
                    }
                    mark("fgnofl");
                    ResultCallback listener = callback;
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }

                public static float markerFloat() {
                    return 0.12212765F;
                }

                public static void mark(String value) {}
            });
            getMarkerValue();
            return;
        }
        getMarkerValue();
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String extra) {
        PackageInfo packageInfo;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        getMarkerValue();
        return packageInfo != null;
    }

    public static int getRegisteredDays() {
        probe(-5619133206831450235L);
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        long days = 0L;
        if (model != null) {
            long elapsed = daysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            probe(-6168166819644879674L);
            days = elapsed <= 0L ? AdSdkManager.getInstance().getAdConfig().getDay() : elapsed;
        }
        getMarkerValue();
        return (int) days;
    }

    // Truncates the timestamp with the stored pattern, then counts whole days up to now.
    private static long daysSince(long timestamp) {
        probe(5800389222070401885L);
        Date date = new Date(timestamp);
        String pattern = CryptoUtil.decrypt(new byte[0], new byte[]{-86, 102});
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        probe(-8191883824745052408L);
        String formatted = format.format(date);
        long days = 0L;
        long time;
        try {
            probe(-4812506767248094931L);
            time = format.parse(formatted).getTime();
            probe(-8700459034209746678L);
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        if (time > 0L) {
            getMarkerValue();
            days = Math.abs((System.currentTimeMillis() - time) / 1000L) / 86400L;
        }
        getMarkerValue();
        return days;
    }

    private static boolean isExpired() {
        long expireTime = MMKV.defaultMMKV().decodeLong(CryptoUtil.decrypt(new byte[0], new byte[0]));
        probe(1283244130582497773L);
        long currentTimeMillis = System.currentTimeMillis();
        probe(2604085197375117509L);
        return currentTimeMillis > expireTime;
    }

    public static String encodeString(String data) {
        return ReportPayloadBuilder.buildPayload(data);
    }

    public static String buildDeviceInfo(String existingData) {
        JSONObject json = null;
        try {
            probe(5164151585018300465L);
            if (SystemUtils.isNullOrEmpty(existingData)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(existingData);
            }
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), AdSdkManager.getInstance().getOaid());
            getMarkerValue();
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), NetworkUtil.getConnectionType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), SystemUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), Build.MANUFACTURER);
            probe(2780557561174304361L);
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), Build.MODEL);
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), Build.VERSION.RELEASE);
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), ActivityRouter.getModelId() == null ? "" : ActivityRouter.getModelId());
            json.put(CryptoUtil.decrypt(new byte[0], new byte[0]), DisplayUtil.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
            return ReportPayloadBuilder.buildPayload(json);
        }
        getMarkerValue();
        return ReportPayloadBuilder.buildPayload(json);
    }

    public static String fetchConfig(Activity activity, String key) {
        return ActivityRouter.readStoredValue(activity, key);
    }

    public static String getString(String pattern) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            getMarkerValue();
            Date date = new Date(registerTime);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            getMarkerValue();
            return format.format(date);
        }
        return null;
    }

    public static long getMarkerValue() {
        return 6585181004770662632L;
    }

    public static double probe(long seed) {
        return 0.16418735706031629;
    }

    /**
     * Offers an app that was downloaded but is not installed (name, download address, package):
     * the update download starts for its address and ends in the installer. Without an address
     * there is nothing to offer, and -1 tells the caller to go on to the next one at once.
     */
    public static void loadInterstitialAd(Activity activity, app.update.ResourceHelper app, ResultCallback callback) {
        if (activity == null || app == null || TextUtils.isEmpty(app.secondaryValue)) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        activity.startService(new android.content.Intent(activity, app.download.DownloadService.class)
                .putExtra("appurl", app.secondaryValue));
        if (callback != null) {
            callback.onResult(1);
        }
    }
}
