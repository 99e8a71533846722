/*
 * Hosts the main screen and runs a one-at-a-time task queue that spaces out post-splash work such
 * as interstitial or full-screen ads, third-party SDK startup and a warning page. Work enters
 * through postTask, insertTask or postUrgentTask. scheduleTasks runs the head after 200 ms, but
 * only once the main page is shown and the activity is resumed, and the head stays queued until
 * scheduleNextTask removes it. Every task, or its ad callback, must therefore end by calling
 * scheduleNextTask. The class also defers service starts until the process is in the foreground,
 * routes push and tab actions to pages, and lets web tabs take back presses.
 */
package com.app.pub.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.app.pub.R;

import org.json.JSONException;
import org.json.JSONObject;

import cyderia.gplvhfhl6.nqmhrdyht9.BaseMainActivity;
import app.ui.PermissionActivity;
import app.config2.PrivacyActivity;
import app.splash.BaseSplashActivity;
import app.config2.SplashManager;
import app.login.LoginManager;
import app.checkin.model.TitleDesc;
import app.checkin.model.UserInfo;
import app.checkin.model.CheckinDetail;
import app.checkin.sdk.model.ApiResult;

import evvora.mumqmubmgo1.qapjsskoom6.bbvju4.risk.RiskWarningActivity;

import ads.AdBuilder;

import app.util.SoftKeyboardAdjuster;

import app.usercenter.UserCenterRepository;

import app.popup.PermissionCallback;

import app.webview.PageConfig;

import app.event.LiveEventBus;

import app.ui.web.WebViewFragment;

import app.annotations2.ParamHint;

import app.advert.listener.FlagCallbackAdapter;
import app.advert.listener.VideoAdListener;
import app.advert.listener.AdListenerWrapper;
import app.advert.listener.AdListener;
import app.advert.listener.VideoAdListenerWrapper;

import lifecycle.LifecycleCallbackDelegate;

import ads.callbacks.AdSdk;

import app.model.AccountInfo;

import sdk.core.AppModule;
import sdk.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class AbstractMainActivity extends BaseMainActivity {

    /**
     * Static, so initializeApp launches the warning page at most once per process, even across
     * several instances of this activity.
     */
    private static boolean appInitialized;
    /**
     * Set in onPause and cleared in onResume; while true the queue will not start a task.
     */
    public boolean paused;
    public Handler handler;
    /**
     * Stays false until onMainCreated, so tasks posted earlier wait in pendingTasks and are
     * started by the first scheduleTasks after it.
     */
    public boolean mainPageShown2;
    private LifecycleObserver lifecycleObserver;
    private SoftKeyboardAdjuster adManager;
    /**
     * Cleared in onCreate when this instance is not the task root. onDestroy then skips the
     * process-wide teardown, which belongs only to the root instance.
     */
    private boolean rootTask = true;
    public boolean foreground;
    /**
     * Boundary used by insertTask: the index where the next inserted task goes. Each insert adds
     * one and each finished task (runNextTask) subtracts one, so inserted tasks keep their order
     * behind earlier inserts. The value can go negative and is clamped back to 0 on the next
     * insert.
     */
    private int pendingCount;
    /**
     * 0 means idle; 1 means a run of the head is posted or the head is running and has not yet
     * been retired by runNextTask.
     */
    private int dispatchState;
    /**
     * Registered for the whole application in onMainCreated, so it sees every activity created
     * afterwards, not just this one. Extra handling can be chained in through
     * setLifecycleCallback.
     */
    private final LifecycleCallbackDelegate lifecycleCallbacks = new LifecycleCallbackDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            AbstractMainActivity.this.handleSplash2Activity(activity);
        }
    };
    public WeakReference<Activity> activityRef;
    /**
     * Service starts deferred while the process is in the background, drained in order by
     * flushForegroundTasks.
     */
    private List<Runnable> foregroundTasks = new ArrayList<>();
    /**
     * The head (index 0) is the task currently running or about to run. It is removed only by
     * runNextTask, so postUrgentTask and insertTask put new work at index 1 while a task is in
     * flight.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    @Override
    public void initLayout(@Nullable final Bundle savedInstanceState) {
        // The handler is created before super.initLayout, so any queue call made during base setup
        // already has a handler to post to.
        this.handler = new Handler(this.getMainLooper());
        this.activityRef = new WeakReference<>(this);
        super.initLayout(savedInstanceState);

        this.adManager = SoftKeyboardAdjuster.attach(this.activityRef.get());

        // When the privacy page has already been shown, a start-page state is reported here. The
        // same flag is handed to the login callback below.
        final boolean privacyShown = PrivacyActivity.isPrivacyShown(this.getApplicationContext());
        if (privacyShown) {
            this.reportInitState("\u542f\u52a8\u9875\u5c55\u793a");
        }
        this.setTimerEnabled(false);
        LoginManager.getInstance().addCallback(new FlagCallbackAdapter(this, privacyShown));
    }

    @Override
    public void onCreate(@Nullable @ParamHint final Bundle savedInstanceState) {
        if (!this.isTaskRoot()) {
            this.rootTask = false;
            this.handlePushIntent(this.getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMainCreated(final int mode) {
        this.mainPageShown2 = true;
        super.onMainCreated(mode);
        this.reportInitState("\u8fdb\u5165\u4e3b\u9875\u9762\u5c55\u793a");

        this.initMainPage2();

        PermissionActivity.setPermissionItems(this.buildPermissionList());
        this.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        UserCenterRepository.getInstance().observeWallet(this, result -> this.onAccountLoaded(result));
        // The root instance handles the launch push intent here, after the tabs exist. Non-root
        // instances already handled theirs in onCreate.
        this.handlePushIntent(this.getIntent());
    }

    public abstract Runnable takePendingRunnable();

    public abstract void onMainReady();

    /**
     * Queue order is set here. The after-splash ad task goes first, then any SDK startup task,
     * then whatever initTabsAndPages posts. pendingCount is then fixed at the current queue size,
     * so later insertTask calls land behind all of these. The subclass's pending runnable is
     * appended only after that.
     */
    public void initMainPage2() {
        this.scheduleBottomTabs();
        this.initThirdPartySdk();
        this.initTabsAndPages();
        final Runnable runnable = this.takePendingRunnable();
        this.pendingCount = this.pendingTasks.size();
        if (runnable != null) {
            this.postTask(runnable);
        }
        this.onMainReady();
    }

    public abstract void initTabsAndPages();

    public void onUserDataLoaded(final UserInfo userInfo, final CheckinDetail totalMount) {
    }

    /**
     * Both arguments to onUserDataLoaded may be null. When the result or its ext is missing, no
     * AccountInfo is built and the user module gets no listener.
     */
    private void onAccountLoaded(final ApiResult<CheckinDetail> result) {
        final UserInfo ext = (result == null) ? null : result.ext;
        if (ext != null) {
            final AccountInfo accountInfo = new AccountInfo(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash());
            ServiceManager.getUserModule().addListener(accountInfo);
        }
        this.onUserDataLoaded(ext, (result == null) ? null : ((CheckinDetail) result.model));
    }

    /**
     * Queues a task that fetches remote config and shows an after-splash ad. When the config asks
     * for no ad, the task advances the queue at once through scheduleNextTask.
     */
    public void scheduleBottomTabs() {
        if (this.isPrivacyAccepted()) {
            this.postTask(() -> this.requestAfterSplashConfig());
        }
    }

    public boolean isPrivacyAccepted() {
        return ServiceManager.getSdkInfo().isEnabled();
    }

    private void requestAfterSplashConfig() {
        ServiceManager.getConfigModule().fetchConfig(config -> this.handleAfterSplashAd(config));
    }

    /**
     * afterSplashadType "interaction" shows an interstitial through showAd. Any other value,
     * including an empty one, loads a full-screen video. The listeners are built with this
     * activity; a missing or false afterSplashad advances the queue.
     */
    private void handleAfterSplashAd(final JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            final String adType = config.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                ServiceManager.getAdModule().showAd(new AdBuilder(this.activityRef.get()).setHeader("splash_interaction").setReady(false), new AdListener(this));
            }
            else {
                ServiceManager.getAdModule().loadAd(new AdBuilder(this.activityRef.get()).setHeader("splash_fullscreen").setReady(false), new VideoAdListener(this));
            }
        }
        else {
            this.scheduleNextTask();
        }
    }

    /**
     * success and message are ignored; any failure just retires the current task so the next one
     * can run.
     */
    private void onAdFailed(final boolean success, final String message) {
        this.scheduleNextTask();
    }

    public void dispatchAdFailed(final boolean success, final String message) {
        this.onAdFailed(success, message);
    }

    /**
     * Called from showMainPage to preload the same ad kind that the queued task later shows,
     * picked by the same config keys.
     */
    public void fetchAfterSplashConfig() {
        if (this.isPrivacyAccepted()) {
            ServiceManager.getConfigModule().fetchConfig(config -> this.showAfterSplashAd(config));
        }
    }

    private void showAfterSplashAd(final JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            final String adType = config.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                ServiceManager.getVideoModule().loadInteraction(this.activityRef.get(), "splash_interaction");
            }
            else {
                ServiceManager.getVideoModule().loadFullscreen(this.activityRef.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * Runs for every activity created in the app. A missing code extra gives null or an empty
     * string, which matches neither splash2 value, so only a BaseSplashActivity opened with code
     * "splash2" or "splash2_backup" triggers the config fetch.
     */
    public void handleSplash2Activity(final Activity activity) {
        if (this.canShowSplash() && activity != null) {
            final String code = (activity.getIntent() != null) ? activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof BaseSplashActivity) {
                ServiceManager.getConfigModule().fetchConfig(config -> this.handleAfterSplash2Ad(config));
            }
        }
    }

    public boolean canShowSplash() {
        return ServiceManager.getSdkInfo().isEnabled();
    }

    private void handleAfterSplash2Ad(final JSONObject config) {
        // The ad kind is still read from afterSplashadType, but the on/off switch is the separate
        // afterSplash2ad key.
        if (config != null && config.optBoolean("afterSplash2ad")) {
            final boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            // The callback is registered first and the ad is preloaded right after. onResult
            // queues the actual show, so it waits its turn in the task queue. The wrappers pass
            // this callback on, so onSkipped or onFailed retires the task.
            SplashManager.getInstance().addCallback(new PermissionCallback() {
                @Override
                public void onResult(final int code) {
                    if (isInteraction) {
                        AbstractMainActivity.this.postTask(() -> showInteractionAd());
                    }
                    else {
                        AbstractMainActivity.this.postTask(() -> showFullscreenAd());
                    }
                }

                @Override
                public void onPermissionDenied(final String code, final String accountType, final String accountCode) {
                }

                public void onSkipped(final boolean clicked) {
                    AbstractMainActivity.this.scheduleNextTask();
                }

                public void onFailed(final boolean withAward, final String adId) {
                    AbstractMainActivity.this.scheduleNextTask();
                }

                private void showInteractionAd() {
                    ServiceManager.getAdModule().showAd(new AdBuilder(AbstractMainActivity.this.activityRef.get()).setHeader("splash2_interaction").setReady(false), new AdListenerWrapper(this));
                }

                private void showFullscreenAd() {
                    ServiceManager.getAdModule().loadAd(new AdBuilder(AbstractMainActivity.this.activityRef.get()).setHeader("splash2_fullscreen").setReady(false), new VideoAdListenerWrapper(this));
                }
            });
            if (isInteraction) {
                ServiceManager.getVideoModule().loadInteraction(this.activityRef.get(), "splash2_interaction");
            }
            else {
                ServiceManager.getVideoModule().loadFullscreen(this.activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    @Override
    public boolean openGamePage(final String value) {
        final boolean openGamePage = super.openGamePage(value);
        // Runs only when the base class did not handle the value. "qfq_web_draw_packet" opens a
        // web page whose URL is getVersionName() followed by "game/lucky". Any other non-empty
        // value is handed to LiveEventBus.runPending, whose result is returned.
        if (!openGamePage && !TextUtils.isEmpty(value)) {
            if ("qfq_web_draw_packet".equals(value)) {
                final AppModule appModule = ServiceManager.getAppModule();
                final Context context = this.activityRef.get();
                final PageConfig pageConfig = new PageConfig();
                appModule.init(context, pageConfig.setUrl(ServiceManager.getAppModule().getVersionName() + "game/lucky").setStatusbarColor("#f76a1a").setHasRefresh(false));
                return true;
            }
            return LiveEventBus.getInstance().runPending(value);
        }
        return openGamePage;
    }

    public void initThirdPartySdk() {
        // The ad SDK loader runs only when shouldInitSdk is false, the SDK is enabled and the
        // config is not secure. Its result code goes to onPermissionResult.
        if (!this.shouldInitSdk() && ServiceManager.getSdkInfo().isEnabled() && !ServiceManager.getInstance().getConfig().isSecure()) {
            AdSdk.getAdLoader().load(this.getApplicationContext(), "YOUR_APP_KEY", code -> this.onPermissionResult(code));
        }
    }

    private void onPermissionResult(final int code) {
        // Only code 1 queues startup, and the static flag stops a second queueing once startup has
        // run in this process.
        if (code == 1 && !AbstractMainActivity.appInitialized) {
            this.postTask(() -> this.initializeApp());
        }
    }

    private void initializeApp() {
        // The flag is checked again inside the task because two results can queue it before either
        // runs. The queue advances whether or not the page was launched.
        if (!AbstractMainActivity.appInitialized) {
            AbstractMainActivity.appInitialized = true;
            RiskWarningActivity.launchCode1(this.activityRef.get());
        }
        this.scheduleNextTask();
    }

    public void reportInitState(final String value) {
        // Every init-state report is the same statistics event, with the given label as its
        // init_state_w parameter.
        QfqStatistics.create("app_init_w").params("init_state_w", value).send();
    }

    /**
     * Subclasses return true to make getResources ignore the system font size.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    @Override
    public Resources getResources() {
        if (this.shouldFixFontScale()) {
            final Resources resources = super.getResources();
            // For example, a system fontScale of 1.3 gives resources from a default configuration,
            // where fontScale is 1.0, so text keeps its designed size. A scale of exactly 1.0
            // falls through to the normal resources.
            if (resources.getConfiguration().fontScale != 1.0f) {
                final Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return this.createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    /**
     * Four permission titles with empty descriptions, passed to PermissionActivity in
     * onMainCreated. Subclasses can override to change the list shown.
     */
    public List<TitleDesc> buildPermissionList() {
        final List<TitleDesc> list = new ArrayList<TitleDesc>();
        list.add(new TitleDesc("\u7ba1\u7406\u6587\u4ef6\u5b58\u50a8\u6388\u6743", ""));
        list.add(new TitleDesc("\u624b\u673a\u7535\u8bdd\u6743\u9650", ""));
        list.add(new TitleDesc("\u5730\u7406\u4f4d\u7f6e\u6743\u9650", ""));
        list.add(new TitleDesc("\u65e5\u5386\u6743\u9650", ""));
        return list;
    }

    /**
     * Appends to the back of the queue. If the queue is idle and allowed to run, a run of the head
     * is also scheduled.
     */
    public void postTask(final Runnable e) {
        this.pendingTasks.add(e);
        this.scheduleTasks();
    }

    public void scheduleTasks() {
        if (this.pendingTasks.size() > 0) {
            // Setting the state to 1 before posting means repeated calls during the 200 ms delay
            // do not post a second run.
            if (this.dispatchState == 0 && this.mainPageShown2 && !this.isPaused()) {
                this.dispatchState = 1;
                this.handler.postDelayed(() -> this.runPendingTask(), 200L);
            }
        }
        else {
            // An empty queue is forced back to idle, so the next post can start it again.
            this.dispatchState = 0;
        }
    }

    /**
     * When the delayed run finds the activity paused, the page not shown or the queue empty, the
     * state drops back to idle. The head then stays at index 0 and the next scheduleTasks, for
     * example from onResume, retries it.
     */
    private boolean canRunNextTask() {
        if (!this.isPaused() && this.mainPageShown2 && this.pendingTasks.size() > 0) {
            return true;
        }
        this.dispatchState = 0;
        return false;
    }

    private void runPendingTask() {
        if (this.canRunNextTask()) {
            // The head is run but not removed; it is taken off only when the task's own flow calls
            // scheduleNextTask.
            this.pendingTasks.get(0).run();
        }
    }

    public synchronized void insertTask(final Runnable runnable) {
        // Example: the queue is [A, B, C], A is running and pendingCount is 2. The new task goes
        // to index 2, giving [A, B, X, C], and pendingCount becomes 3. When the queue is busy and
        // pendingCount is 0 or less, the task goes to index 1, right behind the running head.
        if (this.dispatchState == 0 || this.pendingCount > 0) {
            final List<Runnable> pendingTasks = this.pendingTasks;
            int n;
            if (this.pendingCount < 0) {
                n = 0;
            }
            else if (this.pendingCount > this.pendingTasks.size()) {
                n = this.pendingTasks.size();
            }
            else {
                n = this.pendingCount;
            }
            pendingTasks.add(n, runnable);
        }
        else {
            this.pendingTasks.add(1, runnable);
        }
        if (this.pendingCount < 0) {
            this.pendingCount = 0;
        }
        ++this.pendingCount;
        this.scheduleTasks();
    }

    public synchronized void postUrgentTask(final Runnable runnable) {
        // Idle queues take the task at the front. A busy queue puts it at index 1 so the running
        // head is not displaced and removed by mistake.
        this.pendingTasks.add((this.dispatchState == 0) ? 0 : 1, runnable);
        if (this.pendingCount < 0) {
            this.pendingCount = 0;
        }
        ++this.pendingCount;
        this.scheduleTasks();
    }

    private void runNextTask() {
        // Does nothing unless a task is in flight, so a stray or repeated scheduleNextTask cannot
        // remove a task that never ran.
        if (this.dispatchState == 1) {
            --this.pendingCount;
            if (this.pendingTasks.size() > 0) {
                this.pendingTasks.remove(0);
            }
            this.dispatchState = 0;
            this.scheduleTasks();
        }
    }

    public void scheduleNextTask() {
        // The 100 ms delay lets the finishing task's own callbacks return before the head is
        // removed and the next run is scheduled.
        this.handler.postDelayed(() -> this.runNextTask(), 100L);
    }

    /**
     * Adds to the queue without scheduling. The task waits until another call reaches
     * scheduleTasks, for example onResume.
     */
    public void addPendingTask(final Runnable runnable) {
        this.pendingTasks.add(runnable);
    }

    public void registerLifecycleObserver() {
        // Only one process observer is kept; the old one is removed before it is replaced.
        // Deferred service starts queued under the old observer are dropped.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        this.foregroundTasks.clear();
        this.lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                AbstractMainActivity.this.foreground = false;
                AbstractMainActivity.this.onBackgroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                AbstractMainActivity.this.foreground = true;
                AbstractMainActivity.this.flushForegroundTasks();
                AbstractMainActivity.this.onForegroundHook();
            }
        };
        // A new observer is brought up to the process's current state, so if the app is already
        // started, onForeground runs and drains any deferred tasks.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    public void onBackgroundHook() {
    }

    public void onForegroundHook() {
    }

    public void flushForegroundTasks() {
        // Each deferred task is posted to the handler rather than run inline. The loop stops as
        // soon as the process goes to the background or the activity is finishing or destroyed,
        // leaving the rest for the next ON_START.
        while (this.foreground && !this.isActivityGone() && this.foregroundTasks.size() > 0) {
            final Runnable value = this.foregroundTasks.get(0);
            this.foregroundTasks.remove(0);
            this.handler.post(() -> value.run());
        }
    }

    public void startServiceCompat(final Intent intent, final boolean b) {
        // Foreground starts are used only on API 26 through 30. A failure there is swallowed and
        // the method returns without trying a plain startService.
        if (b && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                this.startForegroundService(intent);
                return;
            }
            catch (Exception ex) {
                return;
            }
        }
        // Tasks queued here run only if registerLifecycleObserver has been called, because only
        // its ON_START handler drains foregroundTasks.
        if (this.foreground) {
            try {
                this.startService(intent);
            }
            catch (Exception ex2) {}
        }
        else {
            // Background service starts are deferred until the process comes to the foreground
            this.foregroundTasks.add(() -> this.startServiceSafely(intent));
        }
    }

    private void startServiceSafely(final Intent intent) {
        try {
            this.startService(intent);
        }
        catch (Exception ex) {}
    }

    private void onSplashReady(final boolean b, final boolean b2) {
        // Nothing happens unless b2 is true. b only controls whether the start-page state is
        // reported before the process observer, bottom navigation and tab observer are set up.
        if (b2) {
            if (b) {
                this.reportInitState("\u542f\u52a8\u9875\u5c55\u793a");
            }
            this.registerLifecycleObserver();
            this.setupBottomNav();
            BottomTabManager.getInstance().observer(tab -> this.handleTabAction(tab));
        }
    }

    public void dispatchSplashReady(final boolean b, final boolean b2) {
        this.onSplashReady(b, b2);
    }

    public abstract void setupBottomNav();

    /**
     * Bottom-tab actions, including tab values pushed by handlePushIntent through
     * BottomTabManager, are opened as game pages; empty values are ignored.
     */
    private void handleTabAction(final String value) {
        if (!TextUtils.isEmpty(value)) {
            this.openGamePage(value);
        }
    }

    @Override
    public void showMainPage() {
        super.showMainPage();
        // The after-splash config fetch starts here, once the main page is actually shown, so the
        // ad is preloading before the queued show task asks for it.
        this.reportInitState("\u542f\u52a8\u9875\u6709\u6548\u5c55\u793a");
        this.fetchAfterSplashConfig();
    }

    private void onAdLoadResult(final boolean b) {
        this.scheduleNextTask();
    }

    public void dispatchAdLoadResult(final boolean b) {
        this.onAdLoadResult(b);
    }

    @Override
    public void onDestroy() {
        // Process-wide teardown runs only for the root instance. Queue clearing, handler cleanup
        // and callback unregistering below run for every instance.
        if (this.rootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (this.lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            }
            this.foregroundTasks.clear();
            this.releaseResources();
        }
        if (this.adManager != null) {
            this.adManager.detach();
        }
        if (!this.pendingTasks.isEmpty()) {
            this.pendingTasks.clear();
        }
        if (this.handler != null) {
            // Removing all handler messages cancels any delayed runPendingTask, runNextTask or
            // deferred service start still aimed at this activity.
            this.handler.removeCallbacksAndMessages(null);
        }
        UserCenterRepository.getInstance().getWalletLiveData().removeObservers(this);
        this.getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // Resets the flag to its default as the instance is torn down.
        this.rootTask = true;
        super.onDestroy();
    }

    public void releaseResources() {
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == keyCode && this.consumeBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        if (this.consumeBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Applies only when the current tab's fragment is a WebViewFragment. Web history is walked
     * back first, and the press is also consumed when the fragment reports an exit request. Any
     * other page returns false and normal back handling continues.
     */
    public boolean consumeBackPress() {
        WebViewFragment fragment = null;
        IQfqModule currentPage;
        if (this.tabPager != null) {
            currentPage = this.tabPager.getPageModule(this.tabPager.getCurPageIndex());
        }
        else {
            currentPage = null;
        }
        if (currentPage != null && currentPage.getFragment() != null && currentPage.getFragment() instanceof WebViewFragment) {
            fragment = (WebViewFragment) currentPage.getFragment();
        }
        if (fragment != null) {
            final WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (fragment.isExitRequested()) {
                return true;
            }
        }
        return false;
    }

    public void setLifecycleCallback(final LifecycleCallbackDelegate lifecycleCallback) {
        this.lifecycleCallbacks.setDelegate(lifecycleCallback);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.handlePushIntent(intent);
    }

    private void handlePushIntent(final Intent intent) {
        // Push handling needs both a non-empty GETUI_APPID meta-data entry and the initializer key
        // in InitializationProvider's meta-data.
        if (intent != null && !TextUtils.isEmpty(QfqSystemUtil.getMetaData(this.getApplicationContext(), "GETUI_APPID"))) {
            boolean hasGeTuiInitializer;
            try {
                // The push initializer must be listed in the meta-data of androidx.startup's
                // InitializationProvider. A missing provider, missing meta-data or lookup error
                // turns push handling off.
                final Bundle metaData = this.getPackageManager().getProviderInfo(new ComponentName(this.getPackageName(), InitializationProvider.class.getName()), PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    hasGeTuiInitializer = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
                else {
                    hasGeTuiInitializer = false;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                hasGeTuiInitializer = false;
            }
            if (!hasGeTuiInitializer) {
                return;
            }
            // The payload extra is Base64-encoded JSON. Only actionType "switchTab" is acted on,
            // by handing actionValue to BottomTabManager. Bad Base64 or bad JSON is printed and
            // skipped, and handling goes on to the gtaction part.
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                try {
                    payload = new String(Base64.decode(payload, Base64.DEFAULT));
                    final JSONObject jsonObject = new JSONObject(payload);
                    if ("switchTab".equals(jsonObject.optString("actionType"))) {
                        BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                    }
                }
                catch (JSONException | IllegalArgumentException ex2) {
                    ex2.printStackTrace();
                }
            }
            try {
                final String gtAction = intent.getStringExtra("gtaction");
                if (!TextUtils.isEmpty(gtAction)) {
                    // The push SDK is reached by reflection, so a missing class, method or client
                    // id lands in the catch below and is only logged.
                    final Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                    final Object pushManager = pushManagerClass.getDeclaredMethod("getInstance").invoke(null);
                    final String taskId = intent.getStringExtra("gttask");
                    String messageId = intent.getStringExtra("gtmessageid");
                    if (TextUtils.isEmpty(messageId)) {
                        // With no message id supplied, one is derived as the MD5 of task id,
                        // client id and a dash-free random UUID. BigInteger(1,
                        // digest).toString(16) drops leading zero digits, so the hex id can be
                        // shorter than 32 characters. A supplied id is instead reported as a click
                        // event.
                        final byte[] digest = MessageDigest.getInstance("MD5").digest((taskId + (String) pushManagerClass.getMethod("getClientid", Context.class).invoke(pushManager, this.getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", "")).getBytes(StandardCharsets.UTF_8));
                        messageId = new BigInteger(1, digest).toString(16);
                    }
                    else {
                        QfqStatistics.create("getuiEvent").params("getui_event", "\u70b9\u51fb").params("messageid", messageId).send();
                    }
                    String format = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtAction, messageId);
                    if (gtAction != null) {
                        // gtaction must be a decimal integer; anything else throws
                        // NumberFormatException, which the catch below turns into a log line.
                        final int actionId = Integer.parseInt(gtAction);
                        final boolean booleanValue = ((Boolean) pushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class).invoke(pushManager, this.getApplicationContext(), taskId, messageId, Integer.valueOf(actionId))).booleanValue();
                        format = "sendFeedbackMessage onclick result:" + booleanValue;
                    }
                }
            }
            catch (Exception ex3) {
                Log.e("GTException", "MainActivity\u4e0a\u4f20\u4e2a\u63a8\u70b9\u51fb\u4e8b\u4ef6\u5931\u8d25");
            }
        }
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isActivityGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the pause flag and calling scheduleTasks restarts a queue that stalled while
        // the activity was paused.
        this.paused = false;
        this.scheduleTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A run already posted still fires, but canRunNextTask sees the flag and returns the queue
        // to idle without running the head.
        this.paused = true;
    }

}
