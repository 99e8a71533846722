/*
 * Process-wide singleton that runs splash ads. initSplash loads the stored or given config and
 * registers an initializer with LoginManager. startSplash either skips (white-listed root screen
 * for the splash2 codes), rejects through the filter, or opens the configured splash activity.
 * showSplash loads the ad with a deadline, retrying once on a backup channel, and maps each
 * outcome to a finish code. finish hands that code to every registered callback and drops them. A
 * process lifecycle observer restarts the splash on return to foreground after a long enough
 * background stay, alternating between the two splash2 codes.
 */
package app.config2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.login.LoginManager;

import ads.config.model.AdRequest;

import app.util.ActivityUtils;
import app.util.AppInfoUtils2;

import app.popup.AppInitializer2;
import app.popup.PermissionCallback;
import app.popup.StringFilter;

import ads.reward.AdUtils;
import ads.reward.ServiceLocator;

import ads.callbacks.AdSdk;
import ads.callbacks.NativeAdLoader;

import androidx.lifecycle.ProcessLifecycleOwner;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏管理类
 */
public class SplashManager {

    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * Identifies the only message the handler acts on; its arrival ends the splash with result 4.
     */
    private static final int MSG_TIMEOUT = 46;
    private static final String CONFIG_KEY = "qfq_splash_config";
    private static final String TAG = "rclrdqla0";
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * System.nanoTime() when the process went to background; 0 means none recorded, and
     * isTimeoutExceeded treats 0 as not exceeded.
     */
    private long backgroundTime;

    private StringFilter stringFilter;
    private SplashConfig config;

    /**
     * On finish each callback gets onResult once and is removed, so it hears one result per
     * registration.
     */
    private final List<PermissionCallback> callbacks = new ArrayList<>();
    /**
     * True from the start of a load until finish or resetState; while true, returning to
     * foreground does not start another splash.
     */
    private boolean adShowing = false;

    /**
     * Last splash2-family code whose ad info arrived; getBackgroundSplashCode alternates away from
     * it.
     */
    private String lastLoadCode;
    /**
     * Bound to the main looper, so the timeout runs finish on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                // Code 4 tells finish not to cancel timers, since this message has already been
                // delivered.
                finish(4);
            }
        }
    };

    private SplashManager() {
    }

    /**
     * 发送开屏广告的Intent
     *
     * @param context 上下文
     * @param code    开屏广告位code
     */
    private static void sendSplashIntent(Context context, String code) {
        // Null when the package has no launcher activity; then no splash is started.
        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (mainIntent == null) {
            return;
        }
        mainIntent.putExtra("code", code);
        // A random request code keeps this PendingIntent from matching an earlier one whose extras
        // would otherwise be reused; Android S and later require a mutability flag.
        PendingIntent pi = PendingIntent.getActivity(context,
                new Random(System.nanoTime()).nextInt(),
                mainIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤销超时定时器
     */
    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // Clears every pending message on the handler, not only the timeout; the only message this
        // class sends is MSG_TIMEOUT.
        handler.removeCallbacksAndMessages(null);
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 加载配置
     *
     * @param context 上下文
     * @param config  默认配置
     */
    private void loadConfig(Context context, SplashConfig config) {
        String value = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig c = QfqStringUtil.fromJson(value, SplashConfig.class);
        // Stored JSON wins over the passed config; with nothing usable stored and null passed, a
        // default SplashConfig is used.
        if (c != null) {
            config = c;
        }
        this.config = config == null ? new SplashConfig() : config;
    }

    /**
     * 启动开屏
     *
     * @param context 上下文(Activity或者Application)
     * @param code    开屏广告位code
     */
    public static void startSplash(Context context, String code) {
        // For the splash2 codes only, a root activity named in the white list makes this return
        // silently; finish is not called, so callbacks are not notified.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName baseComponentName = ActivityUtils.getRootComponent(context);
            if (baseComponentName != null) {
                String className = baseComponentName.getClassName();
                for (String seat : IQfqModule.splashWhiteList) {
                    if (seat.equals(className)) {
                        return;
                    }
                }
            }
        }
        StringFilter filter = getInstance().getStringFilter();
        // A null filter accepts every code; a rejected code ends with result 3.
        if (filter != null && !filter.accept(code)) {
            getInstance().finish(3);
            return;
        }
        // While the app is alive, the configured splash activity is started with the code as an
        // extra; otherwise the launcher intent carries the code through a PendingIntent.
        if (AppInfoUtils2.isAppAlive(context)) {
            Bundle data = new Bundle();
            data.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(data);
            ActivityUtils.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 获取开屏页白名单
     *
     * @return 不启动开屏的页面类名白名单
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 通知回调开屏广告已展示
     */
    private void notifyCallbacks(String code, String accountType, String accountCode) {
        // Ad info counts as progress, so the deadline is dropped, but the callbacks stay
        // registered until finish.
        cancelTimeout();
        for (PermissionCallback callback : callbacks) {
            callback.onPermissionDenied(code, accountType, accountCode);
        }
    }

    public static void startSplash(Context context) {
        startSplash(context, null);
    }

    private void observeAppLifecycle(final Application application, boolean initLifecycle) {
        // Each call that passes both checks adds another observer to the process lifecycle.
        if (initLifecycle && ServiceLocator.getDataService().isDataReady()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Restarts the splash only once login init has succeeded, the background stay
                    // exceeded the limit, and no ad is in progress; backgroundTime is reset either
                    // way.
                    if (LoginManager.getInstance().isInitSuccess() && isTimeoutExceeded() && !adShowing) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    backgroundTime = 0;
                }
            });
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup parent, String code, String backupChannel, boolean isOtherSplash) {
        // Screen height plus AdUtils.getWindowFlags minus the container's bottom padding, e.g.
        // 2000 + 0 − 100 = 1900.
        int viewHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdUtils.getWindowFlags(activity) - parent.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, viewHeight);
        final AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), viewHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        final NativeAdLoader nativeLoader;
        // The primary load returns early if a deadline is already pending and arms one (15000 ms
        // unless the config gives a positive value); the backup load keeps the original deadline.
        if (TextUtils.isEmpty(backupChannel)) {
            if (handler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            long timeout = 15000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            nativeLoader = AdSdk.getAdFactory().createNativeByCode(request, activity);
        } else {
            nativeLoader = AdSdk.getAdFactory().createNative(request, backupChannel, activity);
        }
        // finish(2) also cancels the deadline armed above.
        if (nativeLoader == null) {
            finish(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        final NativeAdLoader.NativeAdListener nativeAdListener = new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdInfo(String accountCode, String accountType) {
                // Only the splash2 codes are recorded, so other codes do not affect the
                // alternation.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    SplashManager.this.lastLoadCode = code;
                }
                notifyCallbacks(code, accountCode, accountType);
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg, String backupCode) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + errorMsg + ", message2=" + backupCode + "]");
                // 首次加载失败且返回了备用渠道时，使用备用渠道重新加载
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(backupCode)) {
                    loadSplash(activity, parent, code, backupCode, isOtherSplash);
                } else {
                    finish(2);
                }
            }

            @Override
            public void onAdShow() {
                finish(0);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onTimeout() {
                finish(1);
            }
        };
        // Caching defaults to on when there is no config.
        boolean shouldCache = config == null || config.isShouldCache();
        // Set before loading so a foreground event during the load cannot start a second splash.
        adShowing = true;
        nativeLoader.loadNative(parent, nativeAdListener, shouldCache);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader; activities
                        // that are not ComponentActivity get no automatic destroy.
                        source.getLifecycle().removeObserver(this);
                        nativeLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 获取开屏页code
     *
     * @return 开屏页code
     */
    public String getBackgroundSplashCode() {
        // Alternation: null or splash2_backup gives splash2, while splash2 gives splash2_backup.
        if (lastLoadCode == null) {
            return SPLASH2_CODE;
        }
        return lastLoadCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE : SPLASH2_CODE;
    }

    /**
     * 初始化开屏
     *
     * @param application 应用全局application
     * @param config      开屏配置信息
     */
    public void initSplash(final Application application, SplashConfig config) {
        // Outside the main process, config stays null; the null checks in loadSplash and
        // isTimeoutExceeded then fall back to defaults.
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        LoginManager.getInstance().addCallback(new AppInitializer2(this, application));
    }

    public void setStringFilter(StringFilter filter) {
        this.stringFilter = filter;
    }

    public void initSplash(Application application) {
        initSplash(application, null);
    }

    public void addCallback(PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Null and duplicate callbacks are ignored, so each is notified once per finish.
        if (callbacks.contains(callback)) {
            return;
        }
        this.callbacks.add(callback);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void showSplash(Activity activity, ViewGroup parent, String code) {
        this.showSplash(activity, parent, code, true);
    }

    /**
     * Result codes used here: 0 shown, 1 loader timeout, 2 failed or no loader, 3 filtered, 4
     * manager deadline.
     */
    public void finish(int code) {
        adShowing = false;
        if (code != 4) {
            cancelTimeout();
        }
        for (Iterator<PermissionCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            iterator.next().onResult(code);
            iterator.remove();
        }
    }

    public void showSplash(Activity activity, ViewGroup parent, String code, boolean isOtherSplash) {
        loadSplash(activity, parent, code, null, isOtherSplash);
    }

    public StringFilter getStringFilter() {
        return stringFilter;
    }

    public boolean isTimeoutExceeded() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (backgroundTime == 0) {
            return false;
        }
        // Nanoseconds are converted to milliseconds and compared strictly, e.g. 3,000,000,000 ns
        // gives 3000, which does not exceed a maximum of 3000.
        long delta = (System.nanoTime() - backgroundTime) / 1000000L;
        return delta > config.getMaxTimeout();
    }

    public void initLifecycle(Application application, boolean initLifecycle) {
        observeAppLifecycle(application, initLifecycle);
    }

    /** Forgets the splash state of the signed-out user: pending timeout, last code, shown flag. */
    public static void resetState(Context context) {
        // Callbacks and config are kept; only the pending deadline and per-session fields are
        // cleared.
        INSTANCE.cancelTimeout();
        INSTANCE.lastLoadCode = null;
        INSTANCE.adShowing = false;
        INSTANCE.backgroundTime = 0;
    }
}
