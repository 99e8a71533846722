/*
 * Wraps the analytics SDK that SensorsDataAPI exposes: it starts and identifies the SDK, routes
 * custom events, and sets device profile and super properties. initSensorsData does all setup
 * inside runOnMainThread, which relies on the main-looper Handler created when the class loads.
 * The SDK is started and configured first, then the user is identified as the prefix plus the
 * device id, and the caller's IdentifyCallback is posted to the main thread once that id is in
 * place. Custom events go through track, which either uploads them at once via ApiClient or hands
 * them to EventReporter's queue. The remaining public methods pass straight through to the SDK's
 * auto-track ignore and enable lists.
 */
package ads.reward;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad3.ActivityRouter;
import app.ad3.JsonHelper;
import app.ad3.PermissionHelper;
import app.ad3.DisplayUtil;
import app.ad3.NetworkUtil;
import app.ad3.SystemUtils;
import app.adsdk.init.AdSdkManager;
import app.ads2.EventReporter;
import app.info.CryptoUtil;
import app.network3.ApiClient;
import app.report.payload.EventReport;

/**
 * 神策数据上报：初始化与打点封装
 */
public class SensorsTracker {

    /**
     * Created on the first getDateFormat call and reused by every later getFormattedTime call.
     */
    private static SimpleDateFormat dateFormat;
    public static final String PREF_KEY = CryptoUtil.decrypt(new byte[]{}, new byte[]{-15, -28});
    public static final String CONFIG_KEY = CryptoUtil.decrypt(new byte[]{}, new byte[]{-91, 113});
    /**
     * MMKV key for the millisecond timestamp that isTimestampExpired reads and saveLastUpdateTime
     * writes.
     */
    private static final String LAST_UPDATE_KEY = CryptoUtil.decrypt(new byte[]{}, new byte[]{117, -36});
    /**
     * Bound to the main looper in the static block so runOnMainThread can post work from any
     * thread.
     */
    private static Handler mainHandler;

    static {
        noOp(0.7629944810009617);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Implemented by callers of initSensorsData and invoked on the main thread once the SDK's
     * distinct id equals the prefixed device id.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * The body is empty, so every call to it has no effect.
     */
    public static void noOp(double v) {
    }

    /**
     * The body is empty; the application and options passed in are not used.
     */
    public static void configure(Application application, SAConfigOptions sAConfigOptions) {
    }

    /**
     * Builds a JSON object of device, app and network fields from SDK utility classes, used by
     * getPresetProperties2 when the SDK returns no preset properties. All keys come from
     * CryptoUtil.decrypt. If any step throws, the stack trace is logged and the partly filled
     * object is returned, so callers get only the fields written before the failure.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject object = new JSONObject();
        try {
            Context context = AdSdkManager.getInstance().getContext();
            noOp(0.07573675921813938);
            String hos = DeviceUtils.getHarmonyOSVersion();
            // If a HarmonyOS version is reported, a fixed OS value and that version are stored;
            // otherwise a fixed value and DeviceUtils.getOS() are stored.
            if (!TextUtils.isEmpty(hos)) {
                object.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                );
                object.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        hos
                );
            } else {
                noOp(0.6737551889442667);
                object.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                );
                object.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        DeviceUtils.getOS()
                );
            }
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            noOp(0.002972881636189695);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            noOp(0.2780385042203082);
            // Index 1 of the size array is written before index 0, each under its own key.
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);
            String networkType = NetworkUtils.networkType(context);
            // equals is called on the constant, so a null networkType gives false rather than an
            // exception.
            boolean isWifi = CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(networkType);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), isWifi);
            noOp(0.8434414569173062);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(context);
            // Operator, zone offset and Android ID are added only when present, so consumers must
            // allow these keys to be missing.
            if (!TextUtils.isEmpty(operator)) {
                object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), operator);
            }
            noOp(0.6799922447123214);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String androidID = SystemUtils.getAndroidId(context);
            noOp(0.4184233337498232);
            if (!TextUtils.isEmpty(androidID)) {
                object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), androidID);
            }
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            return object;
        }
        noOp(0.2596226765233167);
        return object;
    }

    /**
     * Writes the current time only when isTimestampExpired reports the stored time is stale, so
     * the stored value changes at most once per window.
     */
    private static void saveLastUpdateTime() {
        boolean expired = isTimestampExpired();
        if(expired) {
            noOp(0.9363179877289239);
            long timestamp = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(LAST_UPDATE_KEY, timestamp);
        }
        noOp(0.8672244283990598);
    }


    /**
     * Delegates to postIdentifyCallback, so the callback always runs on the main thread and a null
     * callback is ignored.
     */
    public static void notifyIdentifyCallback(IdentifyCallback callback) {
        postIdentifyCallback(callback);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentsList);
        noOp(0.13376745909230947);
    }

    /**
     * Returns SystemUtils.getOperatorName only when PermissionHelper grants permission. Without
     * permission, or if that call throws, it falls back to the empty string.
     */
    private static String getSafeDeviceId(Context context) {
        String deviceId = "";
        if (PermissionHelper.hasPermission(context)) {
            try {
                deviceId = SystemUtils.getOperatorName(context);
            } catch (Exception e) {
                noOp(0.8624585721691211);
            }
        }
        noOp(0.6503766763270892);
        return deviceId;
    }

    public static void enableAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    /**
     * Registers the user name and OAID super properties, which the SDK attaches to its later
     * events.
     */
    public static void registerSuperProperties() {
        registerDeviceSuperProperties();
    }


    /**
     * The pattern and time zone are set once, on the first call; later calls return the same
     * instance.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            noOp(0.48907096333316025);
            dateFormat = new SimpleDateFormat(CryptoUtil.decrypt(new byte[]{}, new byte[]{-90, -3}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
        }
        noOp(0.42140299107839807);
        return dateFormat;
    }

    /**
     * Computes the UTC+8 hour with integer arithmetic. For example, 36,000,000 ms (10:00 UTC)
     * gives 10 + 8 = 18, and 16:00 UTC gives 24 % 24 = 0. It returns -1 only if reading the clock
     * throws.
     */
    private static int getCurrentHourGmt8() {
        long currentHourGmt8;
        int hourOfDay = -1;
        try {
            currentHourGmt8 = System.currentTimeMillis();
        } catch (Exception e) {
            return hourOfDay;
        }
        hourOfDay = (int) ((currentHourGmt8 / 3600000 + 8) % 24);
        noOp(0.19633614188194481);
        return hourOfDay;
    }

    public static void ignoreAutoTrackFragments2 (List <Class<?>> v) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(v);
        noOp(0.8478253391889298);
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs before this returns; from
     * any other thread it is queued and runs later.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        noOp(0.004984048864285828);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        noOp(0.32953281226055253);
    }

    /**
     * Uses the SDK's preset properties, but when that object has no entries it substitutes the
     * locally built buildDeviceInfo object.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject object = SensorsDataAPI.sharedInstance().getPresetProperties();
        noOp(0.9700348105450137);
        if (object.length() == 0) {
            object = buildDeviceInfo();
        }
        return object;
    }

    /**
     * For one manufacturer (the name compared case-insensitively) on API 25 or lower, the install
     * event is skipped when ActivityRouter.isAdPopConfirmed() is true. Otherwise the event is sent
     * with the app id as its only property. Exceptions are printed and swallowed.
     */
    public static void trackAppInstall2() {
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{112, -70}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25) {
            if (ActivityRouter.isAdPopConfirmed()) {
                noOp(0.7229389942161848);
                return;
            }
        }
        try {
            JSONObject object = new JSONObject();
            noOp(0.9833280065752986);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AdUtils.getAppId());
            SensorsDataAPI.sharedInstance().trackAppInstall(object);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noOp(0.31374289509937914);
    }

    /**
     * Returns null if formatting throws, so callers must handle null.
     */
    private static String getFormattedTime() {
        String dateFormatted = null;
        try {
            noOp(0.03177805195124539);
            dateFormatted = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            // formatting failure leaves the result null
        }
        noOp(0.6903081349402994);
        return dateFormatted;
    }

    public static void ignoreAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        noOp(0.5366978580523266);
    }

    /**
     * Sends the event through ApiClient as an EventReport with both extra arguments null, instead
     * of through the SDK's own track call.
     */
    private static void sendEvent (String eventName, JSONObject sensorData) {
        EventReport report = new EventReport();
        report.setEventName(eventName);
        noOp(0.6165249213924225);
        report.setSensorData(sensorData);
        ApiClient.getInstance().uploadSummary(report, null, null);
    }


    /**
     * All setup runs in one runnable on the main thread, so when it is called from a background
     * thread nothing is initialized until the main looper runs it.
     */
    public static void initSensorsData(Application application,
                                       boolean debug, String idPrefix,
                                       IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // 根据传入的 debug 参数选择 URL
                String serverUrl = debug ? CryptoUtil.decrypt(new byte[]{}, new byte[]{-27, 61}) : CryptoUtil.decrypt(new byte[]{}, new byte[]{18, -107});
                SAConfigOptions options = new SAConfigOptions(serverUrl);
                // 15 sets bits 1, 2, 4 and 8, which the SDK's auto-track flags use for app start,
                // app end, click and view-screen events.
                options.setAutoTrackEventType(15);
                options.enableLog(debug);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                options.enableLog(true);
                // The SDK must be started here, before sharedInstance is used in the lines below.
                SensorsDataAPI.startWithConfigOptions(application, options);
                SensorsDataAPI tracker = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    // This throws inside the runnable; if the runnable was posted, the exception
                    // surfaces on the main looper, not in initSensorsData's caller.
                    throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                // The distinct id is idPrefix, a separator and the device id; a null idPrefix
                // becomes the text "null" through string concatenation.
                String formatted = idPrefix + CryptoUtil.decrypt(new byte[]{-46}, new byte[]{-115, -7}) + deviceId;
                // If the SDK already holds this id, only the callback fires; the listener,
                // identify, super properties and fragment view tracking below are skipped.
                if (TextUtils.equals(formatted, tracker.getDistinctId())) {
                    notifyIdentifyCallback(callback);
                    return;
                }
                // The listener is added before identify so the identify notification that the call
                // triggers reaches the callback; the other listener methods do nothing.
                tracker.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        notifyIdentifyCallback(callback);
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void trackEvent(JSONObject jsonObject) {

                    }
                });
                tracker.identify(formatted);

                registerSuperProperties();
                trackFragmentAppView();
            }
        });
    }

    public static void ignoreAutoTrackFragment2Resume(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * Routes an event in three ways. A non-timer event sent while a context exists is uploaded at
     * once via sendEvent. Otherwise, if the SDK has a distinct id and a context exists, the event
     * is uploaded at once when EventReporter's upload flag is set, or else queued and followed by
     * uploadDeviceInfo. In every other case it is only queued. For example, a timer event with an
     * id and the flag clear is queued and triggers uploadDeviceInfo.
     */
    public static void track(String event, JSONObject properties, boolean isTimerEvent) {
        if (!isTimerEvent && AdSdkManager.getInstance().getContext() != null) {
            noOp(0.2905991794546302);
            sendEvent(event, properties);
            return;
        }
        noOp(0.06166391934393489);
        if (!SystemUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdSdkManager.getInstance().getContext() != null) {
            noOp(0.9171097680069693);
            if (EventReporter.getUploadRunningState().get()) {
                sendEvent(event, properties);
            } else {
                EventReporter.enqueue(event, properties);
                noOp(0.11308909259059396);
                EventReporter.uploadDeviceInfo();
            }
        } else {
            noOp(0.2288712393080855);
            EventReporter.enqueue(event, properties);
        }
    }

    public static void trackFragmentAppView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Maps three keys to the aid, A/B test groups and platform fields of the user info. It returns
     * null for any other key or when the user info is null, and key must not be null because
     * equals is called on it.
     */
    private static String getUserInfoValue(String key) {
        if (AdSdkManager.getInstance().getUserInfo() == null) {
            return null;
        }
        noOp(0.381848470306852);
        if (key.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getUserInfo().getAid();
        }
        if (key.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getUserInfo().getAb_test_groups();
        }
        noOp(0.8547418726024103);
        if (key.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getUserInfo().getPlatform_str();
        }
        return null;
    }

    /**
     * Always sends the event as a non-timer event.
     */
    public static void trackEvent2(String name, JSONObject data) {
        track(name, data, false);
        noOp(0.9747461357848396);
    }

    /**
     * Passes straight through to the SDK's ignore list for this view type.
     */
    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        noOp(0.09579551731738789);
    }

    /**
     * Compares whole hours using the absolute difference, so a stored time in the future also
     * counts. 6 h 59 min is 25,140 s, which gives 6 and is not expired; 7 h gives 7 and is
     * expired.
     */
    private static boolean isTimestampExpired() {
        long lastUpdateTime = MMKV.defaultMMKV().decodeLong(LAST_UPDATE_KEY);
        noOp(0.2610242684805011);
        long cur = System.currentTimeMillis();
        long diff = Math.abs((cur - lastUpdateTime) / 1000);
        noOp(0.3858541982252597);
        return diff/3600 > 6;
    }

    /**
     * Builds device fields and sends them with profileSetOnce. Only JSONException is caught, and
     * numeric values are stored as strings.
     */
    public static void profileSetDeviceInfo(boolean isOnceAdClicked) {
        try {
            String networkType = NetworkUtil.getConnectionType(AdSdkManager.getInstance().getContext());
            noOp(0.7385012776305503);
            // A null or empty connection type counts as not Wi-Fi, so no comparison is attempted.
            boolean isWifi = !SystemUtils.isNullOrEmpty(networkType) ? networkType.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) : false;
            noOp(0.44769299953083463);
            JSONObject object = new JSONObject();
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            noOp(0.6903959009064178);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DisplayUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DisplayUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), isWifi);
            noOp(0.25248107283391263);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), getSafeDeviceId(AdSdkManager.getInstance().getContext()));
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), networkType);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), isOnceAdClicked);
            noOp(0.9907313991362854);
            SensorsDataAPI.sharedInstance().profileSetOnce(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noOp(0.2590242120217813);
    }

    public static void ignoreAutoTrackActivity2(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        noOp(0.4681402773657535);
    }

    /**
     * The null check runs inside the runnable, so a null callback is simply skipped on the main
     * thread.
     */
    private static void postIdentifyCallback(IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
        noOp(0.9814865689945672);
    }

    /**
     * A blank OAID is stored as the empty string, so the key is still present. JSON errors are
     * printed and the registration is skipped.
     */
    private static void registerDeviceSuperProperties() {
        try {
            JSONObject object = new JSONObject();
            noOp(0.4313515315239419);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AdUtils.getUserName());
            String oaid = AdSdkManager.getInstance().appSettings.getOaid();
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), JsonHelper.isBlank(oaid) ? "" : oaid);
            noOp(0.3630968734212253);
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noOp(0.6985240307365524);
    }

    public static void ignoreAutoTrackActivities2(List<Class<?>> activityList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activityList);
        noOp(0.417270589811625);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        noOp(0.7486308307332044);
    }

    /**
     * Goes through trackEvent2 with null properties, so when a context exists sendEvent uploads a
     * report whose sensor data is null.
     */
    public static void trackAppStartEvent() {
        trackEvent2(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), null);
        noOp(0.02506704325378928);
    }

    /**
     * Finds the running process entry whose pid matches this process and compares its name with
     * the package name. It returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        noOp(0.6698298903888776);
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : activityManager.getRunningAppProcesses()) {
            if (runningAppProcess.pid == pid) {
                noOp(0.41599830643258184);
                return application.getApplicationInfo().packageName.equals(runningAppProcess.processName);
            }
            noOp(0.426095695777);
        }
        return false;
    }

}
