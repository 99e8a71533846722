/*
 * Manages a single shared flow that decides, after the newcomer stage, when to open a check-in
 * dialog, a newcomer reward dialog, a daily-withdraw request or a feed ad. `fetchCheckInSetting`
 * loads a CheckinConfig from the server into LiveData, and `checkAndShow` feeds it to
 * `handleCheckInData`, which shows a screen at once or sets an AlarmManager alarm aimed at
 * NewcomerService. Two elapsedRealtime deadlines are kept: `alarmTime` for the newcomer countdown
 * and `nextShowTime` for the check-in popup. A process lifecycle observer cancels both alarms when
 * the app goes to the background and restores or fires them when it comes back. Every alarm call
 * needs the activity saved by `start`.
 */
package newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.newcomer.checkin.CheckinDialogActivity;
import app.newcomer.checkin.NewcomerRewardDialog;
import app.checkin.dialog.CheckInDialog;
import app.core.newcomer.service.NewcomerService;

import checkin.config.CheckinConfig;

import org.json.JSONObject;

import security.AdCallbacks4;
import security.AssetReader;
import security.DefaultHttpService;
import security.RequestBuilder;
import security.ToastHelper;

import listener.CheckinSettingListener;

import app.config7.FeedIgnoreConfig;

import sdk.core.ServiceManager;
import sdk.callback.RequestCallback;

import vch.qqf.common.utils.QfqStringUtil;

import app.withdraw2.DayWithdrawManager;

/**
 *  新手签到管理器
 */
public class NewcomerCheckInManager {

    private final String tag = getClass().getSimpleName();
    /**
     * Holds the last config that parsed from the server. A failed or empty fetch leaves the old
     * value in place, so `getCheckInData` returns null only until the first successful fetch.
     */
    private MutableLiveData<CheckinConfig> checkInData;
    /**
     * Deadline of the newcomer countdown in elapsedRealtime milliseconds, where 0 means no
     * countdown is running. `scheduleCheckInAlarm` sets it, and `resetNewcomerAlarm` and
     * `cancelAndShow` clear it.
     */
    private long alarmTime;
    /**
     * Time in elapsedRealtime milliseconds at which the check-in popup opens on its own, where 0
     * means nothing is pending. `showCheckInPopup` acts only while this is 0.
     */
    private long nextShowTime;
    /**
     * Set when `resetNewcomerAlarm` stops a running countdown, so the next `showCheckInPopup`
     * restarts it through `scheduleCheckInAlarm`.
     */
    private boolean alarmReset;
    /**
     * Becomes true once `showAd` runs and is never cleared here, so the daily-withdraw path runs
     * at most once for the life of the singleton.
     */
    private boolean adShown;
    /**
     * Set only by `start`. It builds the PendingIntents and reaches AlarmManager. While it is
     * null, finishing or destroyed, every alarm set or cancel is skipped without notice.
     */
    private Activity activity;
    /**
     * 600000 ms, which is ten minutes. It is the length of the newcomer countdown and the minimum
     * gap in `scheduleNextCheck`, and a third of it (200000 ms) is the wait after a feed ad in
     * `showCheckInPopup`.
     */
    private long alarmInterval;
    private FeedIgnoreConfig rule;
    /**
     * Registered by `checkAndShow` only while this is null. `release` clears it, so a later
     * `checkAndShow` registers again.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Is 1 after `start(Activity)`, 2 after `refresh` and 0 before either runs. Only the value 2
     * selects the older activity-based dialog.
     */
    private short source;
    /**
     * Created eagerly, so `getInstance` never returns null.
     */
    private static NewcomerCheckInManager instance = new NewcomerCheckInManager();

    private NewcomerCheckInManager() {
        traceEvent("hxqxlonq", false, true);
        checkInData = new MutableLiveData<>();
        trackEvent(0.48507142F, true, "iimhojal");
        alarmInterval = 600000L;
    }

    /**
     * Ignores success, code and message, so the check-in popup is attempted whatever the withdraw
     * result. With no cached config, `unShowAfterNp` is taken as false.
     */
    private void onWithdrawResult(Activity activity, boolean success, int code, String message) {
        showCheckInPopup(activity, getInstance().getCheckInData() != null && getInstance().getCheckInData().unShowAfterNp);
    }

    /**
     * 重置新手闹钟
     */
    private void resetNewcomerAlarm() {
        // Acts only while a countdown is running. Setting `alarmReset` makes the next
        // `showCheckInPopup` start a new ten-minute countdown.
        if (alarmTime > 0L) {
            traceEvent("ulhyryk", false, false);
            alarmReset = true;
            alarmTime = 0L;
            // The PendingIntent is built fresh with the same request code and action. Android
            // matches it to the pending alarm by that request code and the intent's action and
            // component.
            cancelAlarm(createNewcomerIntent());
        }
        isDebugLogging();
    }

    /**
     * 签到设置信息返回
     * @param activity
     * @param listener 回调
     * @param config 签到设置数据
     */
    private void handleCheckInData(Activity activity, CheckinSettingListener listener, CheckinConfig config) {
        // Decides in priority order: newcomer reward dialog, then the withdraw ad, then the
        // auto-opening check-in popup. A null config skips all three, but the listener is still
        // called with null.
        if (config != null) {
            trackEvent(0.52638876F, false, "fbowyacph");
            // A countdown that never started (`alarmTime` 0) or has elapsed lets the reward dialog
            // open. For example, with `alarmTime` at 500000 and now at 400000, this branch is
            // skipped.
            if (config.isFirstStatusOn() && (alarmTime == 0L || SystemClock.elapsedRealtime() >= alarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                traceEvent("svw", true, true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (config.activate && !adShown) {
                // 开启了提现
                showAd(activity);
            } else {
                isDebugLogging();
                // `checkFirstUnshow` comes first in the condition, so it runs on every pass
                // through this branch. The first time it returns true, it also stores its flag and
                // removes the lifecycle observer.
                if (!checkFirstUnshow(config.isFirstStatusOn(), config.unShowAfterNp)
                        && config.checkinOpen
                        && config.autoEjectWindow
                        && (nextShowTime == 0L || SystemClock.elapsedRealtime() >= nextShowTime)) {
                    // A zero or negative remaining count goes to `scheduleNextCheck` instead of
                    // opening anything.
                    if (config.checkinRemain > 0) {
                        // 还有剩余签到次数
                        if (config.checkinCountdown <= 0L) {
                            isDebugLogging();
                            // 自动打开签到弹窗
                            if (isNewUi()) {
                                CheckInDialog.launch(activity, true);
                            } else {
                                CheckinDialogActivity.start(activity, true);
                            }
                        } else {
                            isDebugLogging();
                            String.format("%d秒后自动打开签到弹窗", config.checkinCountdown);
                            // 设置倒计时间
                            nextShowTime = SystemClock.elapsedRealtime() + config.checkinCountdown * 1000L;
                            scheduleAlarm(nextShowTime, createCheckInIntent());
                        }
                    } else {
                        isDebugLogging();
                        scheduleNextCheck();
                    }
                }
            }
        }
        // Called after any dialog has been launched or any alarm set, in every path.
        if (listener != null) {
            listener.onResult(config);
        }
        trackEvent(0.5458064F, false, "ihgwncujts");
    }

    /**
     * Returns true only once per install, because MMKV persists the flag. This happens when the
     * newcomer stage is over and `unShowAfterNp` is set. That first time, the lifecycle observer
     * is removed, so later background and foreground switches no longer cancel or restore alarms.
     */
    private boolean checkFirstUnshow(boolean firstStatusOn, boolean unShowAfterNp) {
        if (!firstStatusOn && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            traceEvent("qaqwp", true, true);
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            // 移除监听
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        trackEvent(0.636957F, true, "dco");
        return false;
    }

    /**
     * 设置闹钟
     * @param triggerAtMillis 打开时间
     * @param pendingIntent 打开的对象
     */
    private void scheduleAlarm(long triggerAtMillis, PendingIntent pendingIntent) {
        // The PendingIntent is null whenever the saved activity is invalid, so both checks cover
        // the same case from either side.
        if (!isActivityInvalid() && pendingIntent != null) {
            isDebugLogging();
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // From API 31, exact alarms need the user's permission, so without it an inexact alarm
            // is set instead. ELAPSED_REALTIME does not wake the device, and it matches the
            // elapsedRealtime-based times passed in.
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
            } else {
                traceEvent("fdes", false, true);
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
            }
        }
    }

    /**
     * 取消闹钟
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        // Does nothing without a valid saved activity, so an alarm set earlier can outlive a
        // finished activity.
        if (!isActivityInvalid() && pendingIntent != null) {
            traceEvent("nba", false, false);
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
        }
    }

    /**
     * 请求新手签到配置，更新缓存
     */
    public void fetchCheckInSetting(CheckinSettingListener callback) {
        // With the SDK disabled, the callback gets null at once and no request is sent.
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            traceEvent("pcrb", false, true);
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // The request is asynchronous, so this method returns before any callback runs.
        RequestBuilder.ofSecure(
                ServiceManager.getAppModule().getApiHost(),
                "Home/GetCheckinSetting"
        ).request(new RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String statusCode) {
                if (callback != null) {
                    callback.onResult(null);
                }
                traceError("frtbtwrujs");
            }

            @Override
            public void onSuccess(JSONObject jsObj) {
                // A null body or a failed parse gives null. The cached value is then kept as it
                // was, but the callback still receives null.
                CheckinConfig data = jsObj == null
                        ? null : QfqStringUtil.fromJson(jsObj.toString(), CheckinConfig.class);
                traceResult(false, 0.08236021F, "cph", true);
                if (data != null) {
                    // LiveData allows `setValue` only on the main thread. On any other thread,
                    // `postValue` updates it later, so a `getCheckInData` call made right away
                    // there can still see the old config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInData.setValue(data);
                    } else {
                        checkInData.postValue(data);
                    }
                }
                traceValue(0.5461787495489463);
                // `handleCheckInData` and `start` receive the config through this argument, not
                // through the LiveData.
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            public static void traceFlags(boolean z, double d, float f) {}

            public static double traceResult(boolean z, float f, String s, boolean z2) {
                return 0.7689933278795893;
            }

            public static long traceState(boolean z) {
                return -9064530098301501923L;
            }

            public static double traceValue(double d) {
                return 0.5527486439620559;
            }

            public static long traceError(String s) {
                return -5072682953028268383L;
            }
        });
        traceEvent("ocftu", false, true);
    }


    public static NewcomerCheckInManager getInstance() {
        return instance;
    }

    /**
     * 释放资源
     */
    public void release() {
        // 注销监听
        if (lifecycleObserver != null) {
            isDebugLogging();
            // Removing the observer first stops a later ON_START from rescheduling the alarms
            // cancelled below. Those cancels work only if the saved activity is still valid.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // 自动签到闹钟
        cancelAlarm(createCheckInIntent());
        // 倒计时闹钟
        cancelAlarm(createNewcomerIntent());
    }

    public FeedIgnoreConfig getRule() {
        // Loaded once from the asset, using the saved activity or else the application context. A
        // missing or unparsable file falls back to a default instance, so the result is never
        // null.
        if (rule == null) {
            isDebugLogging();
            String json = AssetReader.readAsset(
                    activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            rule = QfqStringUtil.fromJson(json, FeedIgnoreConfig.class);
            if (rule == null) {
                rule = new FeedIgnoreConfig();
            }
        }
        return rule;
    }

    public boolean isNewUi() {
        // A source of 0 (before any start) or 1 counts as the new UI. Only `refresh`, which sets
        // 2, picks `CheckinDialogActivity`.
        return source != 2;
    }

    /**
     *  创建新手倒计时对象
     */
    private PendingIntent createNewcomerIntent() {
        // Returning null makes `scheduleAlarm` and `cancelAlarm` skip their work.
        if (isActivityInvalid()) {
            return null;
        }
        isDebugLogging();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // Request codes 17 and 18 differ so the newcomer and check-in PendingIntents stay distinct
        // and cancelling one leaves the other.
        return AdCallbacks4.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 创建签到倒计时对象
     */
    private PendingIntent createCheckInIntent() {
        if (isActivityInvalid()) {
            return null;
        }
        isDebugLogging();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        // Request code 18 and the check-in action mark the popup alarm. FLAG_ONE_SHOT lets the
        // PendingIntent be used only once.
        return AdCallbacks4.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 开始新手广告播放
     */
    public void start(Activity activity) {
        start(activity, (short) 1);
    }

    private void start(Activity activity, short source) {
        // The source and the activity are stored before the SDK check, so `isNewUi` and the alarm
        // methods see them even when the SDK is off.
        this.source = source;
        isDebugLogging();
        this.activity = activity;
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            return;
        }
        isDebugLogging();
        // 更新签到配置
        fetchCheckInSetting(checkInfo -> {
            if (checkInfo != null) {
                isDebugLogging();
                if (checkInfo.isFirstStatusOn()) {
                    // 新手未完成
                    if (!getInstance().getRule().ignoreNpNewfeed) {
                        // 新手广告
                        ServiceManager.getConfigModule().setDataListener(config -> {
                            // The cloud flag `isNativefeed` selects the native feed. A missing
                            // config or a false flag falls back to the standard feed with the
                            // matching placement name.
                            if (config != null && config.optBoolean("isNativefeed")) {
                                trackEvent(0.40669256F, true, "ehmvmb");
                                ServiceManager.getVideoModule().loadNativeFeedDefault(activity,
                                        "np_nativefeed");
                            } else {
                                ServiceManager.getVideoModule().loadFeed(activity,
                                        "np_newfeed");
                            }
                        });
                    }
                } else {// 签到未完成
                    traceEvent("vyqtmgdohc", false, true);
                    if (checkInfo.checkinOpen && checkInfo.checkinRemain > 0) {
                        // 签到广告
                        if (!getInstance().getRule().ignoreCheckinNewfeed) {
                            ServiceManager.getConfigModule()
                                    .setDataListener(cloudConfig -> {
                                        if (cloudConfig != null &&
                                                cloudConfig.optBoolean("isNativefeed")) {
                                            isDebugLogging();
                                            ServiceManager.getVideoModule().loadNativeFeedDefault(activity,
                                                    "checkin_nativiefeed");
                                        } else {
                                            ServiceManager.getVideoModule().loadFeed(activity,
                                                    "checkin_newfeed");
                                        }
                                    });
                        }
                    }
                }
            }
        });
        trackEvent(0.32078862F, false, "ldqhwqldw");
    }

    /**
     *  checkAndShow -> fetchCheckInSetting -> handleCheckInData
     */
    public void checkAndShow(Activity activity, CheckinSettingListener callback) {
        // With the SDK disabled, the callback gets null at once. Otherwise the observer is
        // registered once, and the config is fetched and passed to `handleCheckInData`.
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            trackEvent(0.98050755F, false, "okrputo");
            if (callback != null) {
                callback.onResult(null);
            }
        } else {
            // The `alarmTime` and `nextShowTime` deadlines survive the cancel in `onBackground`,
            // which is what lets `onForeground` restore or fire them.
            if (lifecycleObserver == null) {
                traceEvent("okemlxo", true, true);
                // 切到后台取消闹钟，回到前台重新设置
                ProcessLifecycleOwner.get().getLifecycle()
                        .addObserver(lifecycleObserver = new LifecycleObserver() {
                            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                            public void onBackground() {
                                // Cancels both alarms so nothing fires while the app is in the
                                // background.
                                traceTick(3242674197814798767L, 110284350);
                                // 取消闹钟
                                cancelAlarm(createNewcomerIntent());
                                cancelAlarm(createCheckInIntent());
                            }

                            @OnLifecycleEvent(Lifecycle.Event.ON_START)
                            public void onForeground() {
                                traceStep("liqfkf", -569771916, 3557826211772376174L, 1824641144);
                                // Records whether the newcomer countdown expired in this pass.
                                // `dismiss` then clears `alarmTime` and fetches the config again,
                                // so a check-in popup that is due is not opened now. Instead,
                                // `nextShowTime` is reset to 0 and the fresh config decides.
                                boolean dismissed = false;
                                if (alarmTime > 0L) {
                                    // For example, with `alarmTime` at 600000 and now at 650000,
                                    // the countdown is over. With now at 550000, the alarm is set
                                    // again for 600000.
                                    if (SystemClock.elapsedRealtime() >= alarmTime) {
                                        dismissed = true;
                                        traceStep("orpw", -906274932, 456888523705832203L, -2075653892);
                                        // 新手倒计时已到
                                        dismiss();
                                    } else {
                                        // 重设定时闹钟
                                        scheduleAlarm(alarmTime, createNewcomerIntent());
                                    }
                                }
                                traceTick(-5149724217896569941L, 131283928);
                                if (nextShowTime > 0L) {
                                    // A popup time that passed in the background opens the dialog
                                    // now, and a time still ahead gets its alarm back.
                                    if (SystemClock.elapsedRealtime() >= nextShowTime) {
                                        if (dismissed) {
                                            // 重置状态，下次重新签到
                                            nextShowTime = 0L;
                                        } else {
                                            traceTick(6597635003989641005L, -706063626);
                                            // 时间到，自动打开签到弹窗
                                            doCheckIn();
                                        }
                                    } else {
                                        // 重设签到闹铃
                                        scheduleAlarm(nextShowTime, createCheckInIntent());
                                    }
                                }
                            }

                            public static String traceLabel(int i, long l) {
                                return "pxgbcnvaq";
                            }

                            public static double traceTick(long l, int i) {
                                return 0.4216546657873975;
                            }

                            public static long traceStep(String s, int i, long l, int i2) {
                                return 1490501171067411195L;
                            }

                            public static boolean traceCheck(boolean z, double d) {
                                return true;
                            }
                        });
            }
            isDebugLogging();
            // 请求签到配置后处理
            fetchCheckInSetting(checkInfo -> {
                handleCheckInData(activity, callback, checkInfo);
            });
            isDebugLogging();
        }
    }

    public boolean isActivityInvalid() {
        // Null-safe. Every alarm and PendingIntent method checks this first.
        return this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed();
    }

    /**
     *  请求每日提现，结束后显示签到弹窗
     */
    public void showAd(Activity activity) {
        // Set before the request starts, so a resume during the request does not send a second
        // one.
        adShown = true;
        trackEvent(0.911764F, true, "rprwicrll");
        // When the request ends, `onWithdrawResult` runs and tries to show the check-in popup.
        DayWithdrawManager.getInstance().requestWithdraw(activity,
                (success, code, message) -> {
                    onWithdrawResult(activity, success, code, message);
                });
        traceEvent("gslqisrlp", false, false);
    }

    /**
     *  刷新新手广告
     */
    public void refresh(Activity activity) {
        // Same as `start`, except that source 2 makes later dialogs use `CheckinDialogActivity`.
        start(activity, (short) 2);
        isDebugLogging();
    }

    /**
     * 打开签到弹窗
     */
    public void doCheckIn() {
        // Clears the pending time first, so `showCheckInPopup` can act again later. With no cached
        // config, the dialog still opens, and only a config with check-in closed shows the toast.
        nextShowTime = 0L;
        traceEvent("qcybe", true, true);
        CheckinConfig config = getCheckInData();
        if (config != null && !config.checkinOpen) {
            isDebugLogging();
            ToastHelper.show("暂不支持签到功能");
        } else if (isNewUi()) {
            CheckInDialog.launch(activity, false);
        } else {
            CheckinDialogActivity.start(activity, false);
        }
    }

    /**
     * 取消新手倒计时并重新检查
     * @param callback 回调
     */
    public void cancelAndShow(CheckinSettingListener callback) {
        traceEvent("pdoxaeg", true, false);
        // Clearing the deadline makes `handleCheckInData` treat the newcomer countdown as
        // finished. The saved activity is passed on, not a caller's activity.
        alarmTime = 0L;
        checkAndShow(activity, callback);
    }

    public void dismiss() {
        // Passes null because no caller here needs the config result.
        cancelAndShow(null);
        trackEvent(0.0551551F, false, "scjwrx");
    }

    /**
     *  安排下次检查
     */
    public void scheduleNextCheck() {
        trackEvent(0.0046364665F, false, "fbluoau");
        // Reads the cached config, not a fresh one, so it works from the values of the last fetch
        // that reached the LiveData.
        CheckinConfig checkInData = getCheckInData();
        // 取消自动打开闹钟
        cancelAlarm(createCheckInIntent());
        // The old popup alarm and time are cleared before anything new is set. If auto-eject is
        // off, nothing is rescheduled.
        nextShowTime = 0L;
        if (checkInData != null && checkInData.autoEjectWindow) {
            traceEvent("hsiise", false, false);
            // For example, a countdown of 30 seconds gives 30000 ms, which is below 600000 and so
            // is raised to 600000.
            long delay = checkInData.checkinCountdown * 1000L;
            if (delay < alarmInterval) {
                delay = alarmInterval;
            }
            // With remain at zero and keepDays at 7 or more, nothing is scheduled. Otherwise the
            // next check waits until the next day starts, but never less than delay.
            if (checkInData.checkinKeepDays >= 7
                    || checkInData.checkinRemain > 0) {
                if (checkInData.checkinRemain > 0) {
                    trackEvent(0.8643987F, true, "cblwjcxi");
                    nextShowTime = SystemClock.elapsedRealtime() + delay;
                    scheduleAlarm(nextShowTime, createCheckInIntent());
                }
            } else {
                // Example: with 5 minutes left in the day, untilNextDay is 300000, which is raised to
                // delay, at least 600000.
                long untilNextDay = DefaultHttpService.getNextDayStartTime() - System.currentTimeMillis();
                trackEvent(0.60116315F, false, "kqsw");
                // The gap to the next day is computed in wall-clock time but added to
                // elapsedRealtime below, so it counts as a length of time, not a point in time.
                if (untilNextDay <= delay) {
                    untilNextDay = delay;
                }
                nextShowTime = SystemClock.elapsedRealtime() + untilNextDay;
                scheduleAlarm(nextShowTime, createCheckInIntent());
            }
        }
        traceEvent("bqih", false, true);
    }

    public void onActivityResumed(Activity activity) {
        CheckinConfig checkInData = getCheckInData();
        // The withdraw ad is used only when the config asks for it and it has not run yet. It also
        // stops a running newcomer countdown, which `showCheckInPopup` later restarts through
        // `alarmReset`.
        if (adShown || checkInData == null || !checkInData.activate) {
            showCheckInPopup(activity, checkInData == null ? false : checkInData.unShowAfterNp);
        } else {
            showAd(activity);
            resetNewcomerAlarm();
        }
        traceEvent("vjpqio", false, false);
    }

    public void showCheckInPopup(Activity activity, boolean unShowAfterNp) {
        isDebugLogging();
        CheckinConfig checkInData = getCheckInData();
        // Does nothing while a popup time is pending, before any config is cached, or when
        // check-in is closed.
        if (nextShowTime == 0L && checkInData != null && checkInData.checkinOpen) {
            // Returns here only once per install. The `alarmReset` restore below is then skipped
            // on that call.
            if (checkFirstUnshow(checkInData.isFirstStatusOn(), checkInData.unShowAfterNp)) {
                return;
            }
            trackEvent(0.4041379F, true, "envq");
            // 重置签到闹钟状态
            nextShowTime = 0L;
            // Drops any leftover popup alarm before choosing what to show next.
            cancelAlarm(createCheckInIntent());
            if (checkInData.isCheckinAvailable()) {
                // 可签到
                isDebugLogging();
                if (unShowAfterNp) {
                    // 先展示信息流广告
                    ServiceManager.getConfigModule().setDataListener(config -> {
                        if (config != null && config.optBoolean("isNativefeed")) {
                            traceEvent("msbm", true, true);
                            ServiceManager.getVideoModule().loadNativeFeedDefault(activity,
                                    "checkin_nativiefeed");
                        } else {
                            ServiceManager.getVideoModule().loadFeed(activity,
                                    "checkin_newfeed");
                        }
                    });
                    // 延时设置签到闹钟
                    nextShowTime = SystemClock.elapsedRealtime() + alarmInterval / 3L;
                    isDebugLogging();
                    scheduleAlarm(nextShowTime, createCheckInIntent());
                } else {
                    // 直接显示签到弹窗
                    if (isNewUi()) {
                        isDebugLogging();
                        CheckInDialog.launch(activity, false);
                    } else {
                        CheckinDialogActivity.start(activity, false);
                    }
                }
            } else {
                scheduleNextCheck();
            }
            trackEvent(0.41532892F, true, "rlrqortet");
            // Restarts the newcomer countdown that `resetNewcomerAlarm` cancelled, and clears the
            // flag so this runs only once per reset.
            if (alarmReset) {
                alarmReset = false;
                scheduleCheckInAlarm();
            }
            trackEvent(0.05475682F, false, "qmsrym");
        }
    }

    /**
     *  再次设置一次倒计时
     */
    public void scheduleCheckInAlarm() {
        isDebugLogging();
        // 重置 新手倒计时闹钟
        alarmTime = SystemClock.elapsedRealtime() + alarmInterval;
        scheduleAlarm(alarmTime, createNewcomerIntent());
    }

    public CheckinConfig getCheckInData() {
        // Returns null before the first successful fetch. After a `postValue` from a background
        // thread, it can still return the previous config for a short time.
        return checkInData.getValue();
    }

    public static boolean isDebugLogging() {
        return false;
    }

    public static int traceEvent(String s, boolean z, boolean z2) {
        return -929804350;
    }

    public static void trackEvent(float f, boolean z, String s) {}
}
