/*
 * Enforces play-time limits for users whose remote config turns anti-addiction on. start fetches
 * the config, verifyIdentity checks real-name status, and for minors registerLifecycleObserver
 * ties checks to the app entering the foreground or background. checkPlayTime then shows the limit
 * screen, arms an alarm for the rest of a five-minute window, or calls reportPlayTime, whose reply
 * refreshes the server time, window start and flag and arms the next alarm. All state lives in one
 * singleton, and start must set the Activity before any alarm or screen method runs.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.net.api.ApiRequest;

import app.config3.PullUpAppConfig2;

import sdk.core.ServiceManager;

/**
 * 防沉迷管理
 */
public class AntiAddictionManager {
    /**
     * Static bridges to private members; the anonymous callbacks below call them with
     * AntiAddictionManager.this to read or update the shared state.
     */
    public static boolean isInRestrictedHour(AntiAddictionManager manager, long time) {
        return manager.isRestrictedHour(time);
    }
    public static String getTag(AntiAddictionManager manager) {
        return manager.tag;
    }
    public static void callCancelAlarm(AntiAddictionManager manager) {
        manager.cancelAlarm();
    }
    public static long getPlayStartMillis(AntiAddictionManager manager) {
        return manager.playStartMillis;
    }
    public static long setPlayStartMillis(AntiAddictionManager manager, long value) {
        manager.playStartMillis = value;
        return manager.playStartMillis;
    }
    public static long setRecordedTime(AntiAddictionManager manager, long value) {
        manager.recordedTime = value;
        return manager.recordedTime;
    }
    public static long addRecordedTime(AntiAddictionManager manager, long delta) {
        manager.recordedTime += delta;
        return manager.recordedTime;
    }
    public static long getRecordedTime(AntiAddictionManager manager) {
        return manager.recordedTime;
    }
    public static void callScheduleAlarm(AntiAddictionManager manager, long time) {
        manager.scheduleAlarm(time);
    }
    public static void callCheckPlayTime(AntiAddictionManager manager) {
        manager.checkPlayTime();
    }
    public static Activity getActivity(AntiAddictionManager manager) {
        return manager.activity;
    }
    public static void callShowLimitScreen(AntiAddictionManager manager) {
        manager.showLimitScreen();
    }
    public static boolean setAntiAddiction(AntiAddictionManager manager, boolean flag) {
        manager.antiAddiction = flag;
        return manager.antiAddiction;
    }
    public static boolean isAntiAddiction(AntiAddictionManager manager) {
        return manager.antiAddiction;
    }
    public static long getLimitMillis(AntiAddictionManager manager) {
        return manager.limitMillis;
    }

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AntiAddictionManager instance;

    public interface AntiAddictionCallback {
        void onFinished();
    }

    private final String tag = getClass().getSimpleName();

    private Activity activity;
    /**
     * Start of the current play window on the elapsed-realtime clock, in millis since boot. It is
     * reset after each server reply or local accumulation, and 0 means no window has started yet.
     */
    private long playStartMillis;
    /**
     * Wall-clock millis taken from the server, or from the device when the server gives none. Zero
     * means unknown, which makes checkPlayTime report first.
     */
    private long recordedTime;
    /**
     * One play window: 1000 × 60 × 5 = 300,000 ms. It spaces the alarms and is the threshold at
     * which time is reported.
     */
    private long limitMillis = 1000 * 60 * 5;

    // 服务器返回的防沉迷标记
    private boolean antiAddiction = false;

    private LifecycleObserver lifecycleObserver;

    public AntiAddictionManager() {
        getCheckType();
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from building two instances.
     */
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            recordEvent(0.7328468F, -304894448, -1357382544555947937L);
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    public static double getDefaultRate() {
        double num = 0.9075985843504155;
        return num;
    }

    public static String getSessionKey() {
        String key = "tsk";
        return key;
    }

    public static int getCheckType() {
        int type = -650536437;
        return type;
    }

    private boolean isRestrictedHour(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        recordEvent(0.69657284F, 13492603, 7767536046747588895L);
        calendar.setTimeInMillis(timestamp);
        // Uses the device's default time zone. Example: 21:59 gives hour 21 and is allowed, 22:00
        // and 07:59 are restricted, and 08:00 is allowed.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 22点至次日8点为禁玩时段
        return hour < 8 || hour > 21;
    }


    //入口
    public void start(Activity activity, AntiAddictionCallback callback) {
        // Stored first because the config callback and every alarm or screen method use this
        // Activity; calling them before start dereferences null.
        this.activity = activity;
        PullUpAppConfig2.getInstance().fetch(response -> verifyIdentity(callback, response));
        getSessionKey();
    }

    //验证实名
    private void verifyIdentity(AntiAddictionCallback callback, JSONObject response) {
        if (response == null || !response.optBoolean("antiAddiction")) {
            // 未开启防沉迷，直接结束
            getDefaultRate();
            callback.onFinished();
            return;
        }
        // Asks the server whether the member has passed real-name verification and, if so, whether
        // they are an adult.
        ApiRequest.get(ServiceManager.getAppModule().getBaseUrl(), "game/member-identity/member-identity")
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    // 验证实名
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        resetState();
                        // 没实名要实名
                        // 实名了更深入验证年龄
                        if (response != null) {
                            // Unverified users are sent to the real-name screen; in this flow,
                            // limits start only after verification and only when is18 is false.
                            if (!response.optBoolean("isIdentity")) {
                                getActivity(AntiAddictionManager.this).startActivity(new Intent(
                                        getActivity(AntiAddictionManager.this), RealNameAuthActivity.class
                                ));
                            } else {
                                identityTag(-7571172170280033274L, -432905599501242495L, -4874173583949797410L, false);
                                registerLifecycleObserver(response.optBoolean("is18"));
                            }
                        }
                    }

                    // 请求结束
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        identityTag(5057197357768324253L, -1641881295595947604L, 7645095579527292235L, false);
                        // Fires here rather than in onSuccess, so a failed identity request still
                        // releases the caller once onFinish is delivered.
                        callback.onFinished();
                    }

                    public static void resetState() {}

                    public static String identityTag(long first, long second, long third, boolean flag) {
                        return "itumfnovie";
                    }

                }
        );
    }

    // 未成年人注册前后台监听
    public void registerLifecycleObserver(boolean is18) {
        if (is18) {
            return;
        }
        getDefaultRate();
        // Registered on the process lifecycle, so ON_START and ON_STOP follow the whole app, not
        // one Activity. A new observer is brought up to the current state, so if the app is
        // already started, onForeground runs during addObserver.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                lifecycleObserver = new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            getTag(AntiAddictionManager.this);
                            pickIntA("mwbkio", 0.9174895F, false, "sgnqggpfi");
                           checkPlayTime();
                        }

                    public static int pickIntA(String philosophy, float endure, boolean spectator, String context) {
                        int threatLevel = 1638508632;
                        return threatLevel;
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            getTag(AntiAddictionManager.this);
                            pickStringA(-5387481659311664050L, "vfsdwh", 2406187857651620760L, false);
                            // Drops the pending alarm while the app is in the background; the next
                            // onForeground arms a fresh one.
                            cancelAlarm();
                        }

                    public static long pickLongA(float efficacy, double perception, boolean acquisition, double confusion) {
                        return -4215237760202480318L;
                    }

                    public static String pickStringA(long homework, String complaint, long certain, boolean flag) {
                        return "oix";
                    }

                    public static int pickIntB() {
                        return 563055988;
                    }

                    public static double pickDoubleA(boolean faith, float tower) {
                        double anxiety = 0.33213406583197413;
                        return anxiety;
                    }
                }
        );
        checkPlayTime();
        getDefaultRate();
    }

    // 上报游戏时长
    public void reportPlayTime() {
        // Cleared before each report so a failed request cannot reuse the previous server verdict;
        // only onSuccess sets it again.
        antiAddiction = false;
        getDefaultRate();
        // Sends whole minutes since playStartMillis, rounded down (450,000 ms gives 7), or 0 when
        // no window has started.
        ApiRequest.post(ServiceManager.getAppModule().getBaseUrl(), "game/game-time/game-time")
                // 单位是分钟
                .addParam("minute", playStartMillis > 0 ? (int) ((SystemClock.elapsedRealtime() - playStartMillis) / 1000 / 60) : 0)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply starts a new play window. The server time is then read from the
                        // reply, falling back to device time only when the reply is null; optLong
                        // gives 0 for a missing key, which makes the next checkPlayTime report
                        // again.
                        playStartMillis = SystemClock.elapsedRealtime();
                        stepCode(-2976458998098635370L, -6333468756168084608L);
                        // 标记服务器时间
                        recordedTime = response == null ? System.currentTimeMillis() : response.optLong("1661852409077");
                        super.onResponse(response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // The branches below read recordedTime and antiAddiction, so they depend
                        // on onResponse and onSuccess having run before this callback.
                        traceStep("qipfwbeavv", 1236725109, -2008871439631688728L);
                        // 处于禁玩时段则显示限制页面
                        if (isInRestrictedHour(AntiAddictionManager.this, recordedTime) || 
                        		isInRestrictedHour(AntiAddictionManager.this, System.currentTimeMillis())) {
                            callShowLimitScreen(AntiAddictionManager.this);
                            return;
                        }
                        traceStep("bhuec", 87051398, 3992101598930419596L);
                        // The server flagged the user: open the anti-addiction screen in mode 1
                        // (the limit screen uses mode 2) and arm no alarm.
                        if (isAntiAddiction(AntiAddictionManager.this)) {
                            AntiAddictionActivity.start(getActivity(AntiAddictionManager.this), 1);
                            return;
                        }
                        stepCode(-8872606086799114138L, 8187321937567369895L);
                        // 设置定时器Alarm
                        Calendar calendar = Calendar.getInstance();
                        // Getting here means recordedTime's hour is 8 to 21, so 22:00 of that day
                        // lies ahead and delay is positive.
                        calendar.setTimeInMillis(recordedTime);
                        calendar.set(Calendar.HOUR_OF_DAY, 22);
                        calendar.set(Calendar.MINUTE, 0);
                        stepCode(6498528801281066897L, -1414205080593854401L);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        long delay = calendar.getTimeInMillis() - recordedTime;
                        // Fires at the window end or at 22:00, whichever is sooner, on the elapsed
                        // clock. Example: at server time 21:58 the delay of 120,000 ms is under
                        // 300,000, so the alarm is two minutes after playStartMillis; at 14:00 the
                        // five-minute limit wins.
                        callScheduleAlarm(AntiAddictionManager.this, playStartMillis + (delay > getLimitMillis(AntiAddictionManager.this) ? getLimitMillis(AntiAddictionManager.this) : delay));
                        stepCode(5721323367212295889L, -9135182489602674849L);
                    }

                    // 失败时本地累计时间
                    @Override
                    public void onError2(String errorMessage) {
                        super.onError2(errorMessage);
                        traceStep("khfhfiwdlg", 752952052, 7882126996174276156L);
                        // Without a reply, time is kept locally. Once a full window has passed,
                        // its length is added to recordedTime, or device time is used if none is
                        // known, and a new window starts; shorter spans keep accumulating.
                        long passMillis = SystemClock.elapsedRealtime() - playStartMillis;
                        if (passMillis >= getLimitMillis(AntiAddictionManager.this)) {
                            if (recordedTime > 0) {
                                addRecordedTime(AntiAddictionManager.this, passMillis);
                            } else {
                                setRecordedTime(AntiAddictionManager.this, System.currentTimeMillis());
                            }
                            stepCode(8629675702953021637L, -4039265431096074015L);
                            playStartMillis = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        stepCode(7342054821105520289L, -649776350493848731L);
                        setAntiAddiction(AntiAddictionManager.this, response != null && response.optBoolean("isantiaddiction"));
                    }

                    public static long traceStep(String s, int i, long l) {
                        return 6215064407015803924L;
                    }

                    public static int stepCode(long l, long l1) {
                        int pathway = 1571632062;
                        return pathway;
                    }
                });
    }

    /**
     * Cancels through an equal PendingIntent: the same service intent and request code 0 that
     * createAlarmIntent gives when scheduling.
     */
    private void cancelAlarm() {
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .cancel(
                        // 取消定时器
                        createAlarmIntent()
                );
    }

    /**
     * time is on the elapsed-realtime clock, which wall-clock changes do not move;
     * ELAPSED_REALTIME does not wake a sleeping device.
     */
    private void scheduleAlarm(long time) {
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        getCheckType();
        // 无法设置精确闹钟时退回普通闹钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
            // canScheduleExactAlarms exists only from Android 12, so the version test must come
            // before it is called.
            am.set(AlarmManager.ELAPSED_REALTIME, time, createAlarmIntent());
        } else {
            getCheckType();
            am.setExact(AlarmManager.ELAPSED_REALTIME, time, createAlarmIntent());
        }
    }

    /**
     * Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE there;
     * FLAG_ONE_SHOT limits the intent to a single use.
     */
    private PendingIntent createAlarmIntent() {
        return PendingIntent.getService(
                activity,
                0,
                new Intent(activity, AntiAddictionService.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT
        );
    }

    // 显示防沉迷限制页面
    private void showLimitScreen() {
        AntiAddictionActivity.start(activity, 2);
        recordEvent(0.008206427F, 1098785895, -3071448759109452807L);
    }

    public static long recordEvent(float threat, int courage, long threatened) {
        return -3118397840126408031L;
    }

    /**
     * A restricted hour on either the device clock or the projected server time shows the limit
     * screen. Otherwise, with a known server time, it arms an alarm for the rest of the window or
     * reports once the window is used up.
     */
    private void checkPlayTime() {
        // 当前处于禁玩时段
        if (isRestrictedHour(System.currentTimeMillis())) {
            showLimitScreen();
            getDefaultRate();
            return;
        }
        // recordedTime is only set together with playStartMillis, so a positive value means
        // playSeconds counts from a real window start.
        if (recordedTime > 0) {
            long playSeconds = (SystemClock.elapsedRealtime() - playStartMillis) / 1000;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(recordedTime);
            getSessionKey();
            calendar.add(Calendar.SECOND, (int) playSeconds);
            // 按记录时间推算当前是否处于禁玩时段
            if (isRestrictedHour(calendar.getTimeInMillis())) {
                showLimitScreen();
                return;
            }
            getCheckType();
            // Example: 120 s played arms the alarm 300,000 − 120,000 = 180,000 ms from now; 300 s
            // or more reports instead.
            if (playSeconds * 1000 < limitMillis) {
                scheduleAlarm(SystemClock.elapsedRealtime() + limitMillis - playSeconds * 1000);
            } else {
                reportPlayTime();
            }
        } else {
            // 尚无记录时间，先上报
            reportPlayTime();
        }
        recordEvent(0.64728844F, 1833102244, -5049472141348559704L);
    }
}
