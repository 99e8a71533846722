/*
 * Runs the app's main screen: a tabbed GamePageView inside the layout root, a repeating one-minute
 * foreground timer, the reward-video and newcomer-reward chain, and a loop that offers apps the
 * user has not installed. onCreate calls initLayout, which hides the root, requests navigation and
 * registers the exit receiver; later the PermissionCallback methods call showMainPage, which
 * builds the pager and reveals the root. sendInitStatistics runs once both pageLoaded is set and
 * pages exist, then marks mainPageShown and calls onMainCreated. onResume and onPause share
 * startTime and elapsedTime so the timer resumes its countdown, and subclasses steer behaviour
 * through overridable boolean hooks.
 */
package cyderia.gplvhfhl6.nqmhrdyht9;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.view2.GamePageView;
import app.net.api.ApiRequest;
import app.config.AppConfig;
import app.config3.AppJsonConfig;
import app.splash.BaseSplashActivity;
import app.client.main.launch.ConfigManager;
import app.ads.loader.facade.AdFacade;
import app.ads3.RewardDialogConfig;
import app.login.LoginManager;
import app.checkin.ui.VideoRewardActivity;
import app.checkin.ui.CheckInActivity;
import app.client.main.model.install.NoInstallItem;
import app.client.main.model.install.NoInstallListData;
import app.client.main.model.ApiResponse;
import app.checkin.model.CheckInInfo;

import app.util.ToastUtil;
import app.util.ApkInstaller;
import app.util.AdCacheUtil;
import app.util.AppInfoUtils2;
import app.util.ScreenStatusHelper;
import app.util.WebPageLauncher;

import app.ui.manager.UiManager;

import app.usercenter.UserCenterRepository;
import app.usercenter.AppContext;

import app.config4.SplashConfigManager;

import app.update.ResourceHelper;

import app.popup.PermissionCallback;

import build.CallbackBridge;

import app.ad3.ReceiverHelper;

import app.titlebar.TitleBarConfig;

import ads.reward.ServiceLocator;
import ads.reward.AdUtils;
import ads.reward.AdService;

import ads.callbacks.AdSdk;

import app.ads3.RewardDialogConfig;
import app.ads3.VideoStartListener;
import app.ads3.VideoUtils;
import app.ads3.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply getLayoutResId and may override the boolean hooks, whose defaults here turn
 * the SDK load, home loading, the member-flag request and the withdraw-list fetch off.
 */
public abstract class BaseMainActivity extends FragmentActivity implements PermissionCallback {
    private static final String TAG = BaseMainActivity.class.getSimpleName();
    private ViewGroup rootView;
    /**
     * Time of the last back press that showed the exit toast; a second press less than 1000 ms
     * later moves the task to the back.
     */
    private long lastBackPressTime;
    /**
     * Foreground milliseconds counted toward the current one-minute timer period; onPause adds to
     * it, and startTimer resets it to 0 each time the timer fires.
     */
    private long elapsedTime;
    /**
     * Set in onResult; sendInitStatistics does nothing until it is true.
     */
    private boolean pageLoaded;
    /**
     * Set once by sendInitStatistics; onResume only runs the timer and the wallet and withdraw
     * refreshes after it is true.
     */
    public boolean mainPageShown;
    /**
     * Set by onPermissionDenied, which has already shown the main page, so the onResult that
     * follows skips a second showMainPage; onResult clears it again.
     */
    private boolean fromSplash;
    /**
     * True until the end of the first onResume, so that resume does not request navigation a
     * second time right after initLayout has done so.
     */
    public boolean firstResume;
    private FinishBroadcast exitReceiver;
    /**
     * Starts true, so onWindowAttributesChanged adds nothing until the callback given to
     * ScreenStatusHelper in onResult stores a new value through setSecureFlag.
     */
    private boolean secureFlagApplied;
    public GamePageView tabPager;
    private final Handler mainHandler;
    public long startTime;
    /**
     * The install-offer task; it is created once, posted again after each step, and removed from
     * mainHandler in onDestroy.
     */
    private Runnable pendingRunnable;
    /**
     * Apps still to offer; checkNextInstall removes each entry as it passes over it, and a new
     * fetch replaces the contents.
     */
    private List<NoInstallItem> noInstallList;
    /**
     * Created once by scheduleTimer and then reused; each run calls startTimer, which schedules it
     * again, so it repeats every minute while the activity is in front.
     */
    private Runnable timerRunnable;
    /**
     * Request code used both when asking for the check-in setting and when matching the result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Set by setTimerEnabled; onResume only reschedules the timer while it is true.
     */
    private boolean timerEnabled;
    /**
     * Tab selections since the last time the configured interval was reached; see onTabClick.
     */
    private int tabClickCount;

    /**
     * The handler is bound to the main looper, so the timer, install-offer and delayed reward
     * tasks all run on the UI thread.
     */
    public BaseMainActivity() {
        traceBool("hgnoieucks", true, "jop", "phoqmkv");
        mainHandler = new Handler(Looper.getMainLooper());
        firstResume = true;
        traceDouble(0.695896654715771, 0.5407970228224327, "dgpbqs", 39070875);
        tabClickCount = 0;
        secureFlagApplied = true;
        traceFloat("iml", 0.6239773F);
        timerEnabled = true;
    }

    /**
     * Returns a fixed value and does nothing else; calls to it, traceBool and traceFloat
     * throughout the class ignore the result, so they have no effect on behaviour.
     */
    public static boolean traceDouble(double first, double second, String label, int code) {
        return true;
    }

    public static int traceBool(String label, boolean flag, String tag, String extra) {
        return 2131816566;
    }

    public static double traceFloat(String label, float value) {
        return 0.41194674652545793;
    }

    /**
     * Hook: when true, onResult loads the ad SDK through AdSdk.
     */
    public boolean shouldInitSdk() {
        return false;
    }

    public boolean shouldSecureWindow() {
        return true;
    }

    public boolean shouldShowTabs() {
        return true;
    }

    /*
    Register the exit broadcaster
     */
    private void registerExitReceiver() {
        traceDouble(0.7418167972829551, 0.09416489983911858, "wieipi", 88361726);
        // The receiver only matches broadcasts whose action is EXIT_ACTION.
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(this);
        ReceiverHelper.registerReceiver(this,exitReceiver, filter, false);
        traceBool("roxsw", true, "rrwqsfrney", "vqhyuqnhnq");
    }

    /**
     * Unregister exit broadcast
     */
    private void unregisterExitReceiver() {
        traceBool("miwtfpv", false, "hoave", "nwyifyka");
        // onCreate can finish and return before initLayout runs, so the receiver may never have
        // been registered by the time onDestroy calls this.
        if(null !=exitReceiver)
            unregisterReceiver(exitReceiver);
    }

    /**
     * Finishes the activity it was built for when an EXIT_ACTION broadcast arrives; the activity
     * is held weakly so the registered receiver does not keep it alive.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";

        /**
         * Becomes null once the activity is collected; onReceive then does nothing.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            traceInit();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with any other action, or a null intent, fall through without finishing
            // anything.
            if(intent != null && EXIT_ACTION.equals(intent.getAction()))
            {
                traceReceive(0.059122205F, "oehk", 0.43173821581513583, -1641200282046024098L);
                Activity activity = activityRef.get();
                if(null != activity)
                {
                    activity.finish();
                    // Passing 0 for both animations makes the activity close without a transition.
                    activity.overridePendingTransition(0,0);
                }
            }

            traceDone();
        }

        /**
         * Like the other static helpers in this receiver, it returns a constant and has no side
         * effect.
         */
        public static int traceReceive(float value, String label, double ratio, long seed) {
            return -722419532;
        }

        public static int traceDone() {
            return -462600329;
        }

        public static float traceScale(float first, float second, int code) {
            return 0.64968055F;
        }

        public static double traceInit() {
            return 0.29704087896053977;
        }

        public static double traceFloat(String label, float value) {
            return 0.2953748496762496;
        }

    }

    private void setSecureFlag(boolean flag) {
        secureFlagApplied = flag;
    }

    public boolean shouldLoadHome() {
        return false;
    }

    /**
     * Static accessors give the anonymous callbacks in fetchNoInstallList access to private fields
     * by passing the activity in.
     */
    public static List getNoInstallList(BaseMainActivity activity) {
        return activity.noInstallList;
    }

    /**
     * Builds a new pager each time showMainPage runs, drops any GamePageView already in the root,
     * and adds the new one as a full-size child.
     */
    private void initTabPager() {
        tabPager = new GamePageView(this);
        traceBool("knlyrdta", true, "gjn", "cfbep");
        int childCount = rootView.getChildCount();
        if (childCount > 0)
        {
            for(int i = 0; i < childCount; i++)
            {
                traceDouble(0.10548943646094622, 0.721703045246691, "bgnbigs", 1394337210);
                // Only pager views are removed; other children of the root stay in place.
                if(rootView.getChildAt(i) instanceof GamePageView)
                {
                    rootView.removeViewAt(i);
                }
            }
        }
        // The pager fills the root in both directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        traceFloat("kdaiqi", 0.016049922F);
        tabPager.setLayoutParams(layoutParams);
        // The pager is added last, so it sits on top of the layout's own children.
        rootView.addView(tabPager);
        // A new CallbackBridge for this activity is added to LoginManager on every call.
        LoginManager.getInstance().addCallback(new CallbackBridge(this));
        traceFloat("axtyjkeu", 0.3463474F);
    }

    /**
     * Shortcut for setTimerEnabled(true), which also schedules the timer at once.
     */
    public void enableTimer() {
        setTimerEnabled(true);
    }

    /**
     * Forwards the login result; the tab setup in onMainReady only runs when it is true.
     */
    public void onSplashFinished(boolean isLogin) {
        onMainReady(isLogin);
    }

    private void onTabSelected(int index) {
        onTabRefresh(index);
    }

    public static Handler getMainHandler(BaseMainActivity activity) {
        return activity.mainHandler;
    }

    /**
     * Setting a fully transparent ColorDrawable removes the window background once the main page
     * is visible.
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        traceDouble(0.3704178007653013, 0.7119369694021848, "cxgkmkhhx", -337326977);
        // getWindow can return null, in which case nothing is changed.
        if(null!= window)
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * When the login result is false, neither the menu nor the tabs are set up here.
     */
    private void onMainReady(boolean usOk) {
        if(usOk)
        {
            traceFloat("bsgtijey", 0.40125066F);
            UserCenterRepository.getInstance().buildMenu(this);
            // The tabs come from the nav config, chosen by the review switch of the app config: bound
            // once both are cached or, on a first run, have arrived.
            SplashConfigManager.fetchConfig(appConfig -> AppJsonConfig.getInstance().fetch(navConfig -> {
                tabPager.bindActivity(this);
                sendInitStatistics();
            }));
        }

        traceFloat("egat", 0.6717243F);
    }

    /**
     * Chooses how the reward is delivered, based on the cached check-in settings: newcomers
     * flagged for no video get the reward request at once; everyone else first watches a
     * full-screen or reward video.
     */
    private void showRewardAd(float count, String unit) {
        CheckInInfo checkInInfo = (CheckInInfo) UserCenterRepository.getInstance().getCheckinSettingLiveData().getValue();
        traceDouble(0.2135735532290438, 0.8956203847458827, "ertdp", -1143261088);
        // A null check-in value takes the video branch, with isFull false.
        if (null != checkInInfo && checkInInfo.isNoVideo4NewCommer())
        {
            requestNewcomerReward(count, unit);
        } else
        {
            // Example: isShowFullScreenVideo true gives slot "np_fullscreen" and setAdStyle(true);
            // otherwise the slot is "np_reward" and the style flag is false.
            boolean isFull = null != checkInInfo && checkInInfo.isShowFullScreenVideo();
            AdRequestBuilder request = new AdRequestBuilder();
            traceFloat("wmha", 0.14120305F);
            AdFacade.loadVideo(this, request.setSlotId(isFull ? "np_fullscreen" : "np_reward")
                    .setAdStyle(isFull)
                    .setAutoClose(false),
                    new VideoStartListener()
                    {
                        // Key delivered by onVideoShow; it stays null if onResponse comes first,
                        // and it is passed to setMemberFlag as the second flag.
                        public String videoKey;

                        @Override
                        public void onVideoShow(String str) {
                            videoKey = str;
                            // Preloads the "np_award_feed" feed, the same ad code the newcomer
                            // reward dialog uses in requestNewcomerReward.
                            AdCacheUtil.loadFeed(BaseMainActivity.this, "np_award_feed");
                            traceVideo(0.5808974006110239, "qwbrrlqsq", 1878086563);
                        }

                        @Override
                        public void onVideoSkip() {
                            // On skip, the listener registers itself again with VideoUtils.
                            VideoUtils.registerVideoListener(this);
                        }

                        @Override
                        public void onResponse(boolean haveAds, String adInfo) {
                            // The newcomer reward is only requested when an ad was available;
                            // otherwise the flow ends by setting the repository's loading value to
                            // true.
                            if(haveAds)
                            {
                                requestNewcomerReward(count, unit);
                            } else
                            {
                                traceVideo(0.3816716099588563, "dvj", -508376030);
                                UserCenterRepository.getInstance().loading.setValue(Boolean.TRUE);
                            }

                            // The member flag is sent only when the user label anchor is
                            // "npVideo"; onPermissionDenied handles the "splash" anchor.
                            if ("npVideo".equals(SplashConfigManager.getUserLabelAnchor()))
                            {
                                setMemberFlag(adInfo, videoKey);
                            }
                            traceVideo(0.46714889813680793, "nfetwqfdxf", 165709900);
                        }

                        public static double traceVideo(double value, String label, int code)
                        {
                            return 0.9726941048092058D;
                        }
                    });
        }
        traceDouble(0.4590784922542861, 0.22340017318680172, "rwnkhe", 1045112430);
    }

    /**
     * Runs when the timer fires: requests the check-in setting with REQUEST_CODE, so its answer
     * comes back through onActivityResult, then starts a fresh one-minute period.
     */
    private void startTimer() {
        // This request starts the chain onActivityResult, VideoRewardActivity, showRewardAd and
        // requestNewcomerReward.
        UserCenterRepository.getInstance().requestCheckinSetting(this, REQUEST_CODE);
        traceFloat("wytwxoaf", 0.5508253F);
        elapsedTime = 0L;
        startTime = System.currentTimeMillis();
        // Because startTime is now nonzero and elapsedTime is 0, the next run is posted 60000 ms
        // from now.
        scheduleTimer();
    }

    /**
     * Posted 200 ms after onResult; binds the share code using the application context.
     */
    private void initPlugins() {
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Only removes queued runs; timerRunnable itself is kept so scheduleTimer can post it again.
     */
    private void cancelTimer() {
        if(null !=timerRunnable)
        {
            traceBool("tdhpy", false, "wlypav", "tugcl");
            mainHandler.removeCallbacks(timerRunnable);
        }
    }

    /**
     * Counts tab selections and calls onTabClickReached on every interval-th one. Example: with an
     * interval of 3, selections one and two only count, the third calls the hook and resets the
     * count to 0.
     */
    private void onTabClick(AppConfig appConfig) {
        if(null !=appConfig)
        {
            traceFloat("qcwabbjw", 0.71333843F);
            int interval = appConfig.getTabClickInterval();
            // A null config or an interval of 0 or less turns counting off without changing the
            // current count.
            if(interval > 0)
            {
                tabClickCount++;
                if(tabClickCount >= interval)
                {
                    traceFloat("gjeoj", 0.28195548F);
                    tabClickCount = 0;
                    onTabClickReached();
                }
            }

        }

        traceDouble(0.3905967250248147, 0.5589374077235564, "aihpve", 785819834);
    }

    /**
     * Hook with an empty default, called from onTabClick when the click interval is reached.
     */
    public void onTabClickReached() {
    }

    /**
     * Stores the install-offer task and returns the same runnable so the call can be used inline.
     */
    public static Runnable setPendingRunnable(BaseMainActivity activity, Runnable runnable) {
        activity.pendingRunnable = runnable;
        return runnable;
    }

    /**
     * Cancels any queued run first, so repeated calls leave at most one timer run posted.
     */
    private void scheduleTimer() {
        cancelTimer();
        traceDouble(0.3225911492801482, 0.14799739829157954, "ckvnw", 134241882);
        // The runnable is only created once; later calls reuse it.
        if(null == timerRunnable)
            this.timerRunnable = () -> {
                startTimer();
            };
        traceDouble(0.8601544264523466, 0.7046224389510692, "hvxpmmtw", -934168666);
        // startTime 0 means the timer has not started, or requestNewcomerReward has reset it, so
        // it fires at once. Otherwise it waits out the rest of the minute: paused after 45000 ms,
        // elapsedTime is 45000 and the delay is 15000 ms; the delay never goes below 0.
        long delay = startTime != 0L ? Math.max(0, 1000 * 60 - elapsedTime) : 0;
        traceDouble(0.6538566285483143, 0.06049740264818659, "inaidnmllq", 1288546664);
        mainHandler.postDelayed(timerRunnable, delay);
    }

    public static List setNoInstallList(BaseMainActivity activity, List list) {
        activity.noInstallList = list;
        return list;
    }

    public static Runnable getPendingRunnable(BaseMainActivity activity) {
        return activity.pendingRunnable;
    }

    /**
     * Handles the check-in result for REQUEST_CODE: a reject sets loading to true; otherwise it
     * shows the reward screen and feed page and plays the reward video 2 s later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceBool("hxbythbchi", true, "qlpy", "cekndj");
        // Other requests, failed results and results without data are ignored here.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null)
        {
            boolean reject = data.getBooleanExtra("reject", false);
            if(reject)
            {
                traceFloat("mist", 0.4730667F);
                UserCenterRepository.getInstance().loading.setValue(Boolean.TRUE);
            } else
            {
                // A missing count reads as 0.
                float count = data.getFloatExtra("count", 0);
                traceFloat("tikd", 0.6493156F);
                String unit =  data.getStringExtra("unit");
                // The video is queued before the reward and feed screens open, so it plays 2000 ms
                // later, after they have started.
                mainHandler.postDelayed(() -> showRewardAd(count, unit), 2000);
                traceDouble(0.37444626703332573, 0.6631365131786034, "lsovjx", -386416725);
                Intent rewardIntent = new Intent(BaseMainActivity.this, VideoRewardActivity.class);
                rewardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Example: a count of 2.0 gives "+2.0" followed by the unit; the English locale
                // keeps "." as the decimal separator.
                rewardIntent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(rewardIntent);
                traceDouble(0.2366818394530219, 0.3180030045603103, "fnwrlqqq", -84102214);
                // Opens the feed page after starting the reward screen.
                CheckInActivity.openFeedPage(this);
            }
        }
    }

    /**
     * Two presses within one second send the task to the background instead of finishing, so the
     * activity and its state survive.
     */
    @Override
    public void onBackPressed() {
        // The first press, or any press more than 1000 ms after the last one that showed the
        // toast, only shows the toast and records the time.
        if(System.currentTimeMillis() - lastBackPressTime > 1000)
        {
            traceDouble(0.6786709199418007, 0.4048471312348113, "eqemxxdis", 1500872770-754205435);
            ToastUtil.showShortToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else
        {
            // The task is moved to the back with this activity still alive; nothing is finished
            // here.
            moveTaskToBack(true);
        }

        traceFloat("tetgmwxijy", 0.8067307F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        traceBool("oiirmogute", true, "gpumos", "ces");
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task it finishes before building any layout;
        // onDestroy must then cope with no receiver being registered.
        if(!isTaskRoot())
        {
            finish();
            return;
        }
        traceBool("xxissho", false, "gjlb", "wueis");
        initLayout(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Safe to call when onCreate returned early, because the receiver field is checked first.
        unregisterExitReceiver();
        traceDouble(0.7634859433259807, 0.09478119163703969, "birp", 2073438710);
        // Stops any queued install offer so it cannot run after the activity is destroyed.
        if(pendingRunnable != null && mainHandler != null)
            mainHandler.removeCallbacks(pendingRunnable);
        super.onDestroy();
        traceFloat("nwn", 0.36985463F);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceDouble(0.6166111164986681, 0.9128634066128566, "fir", 1882489903);
        // Removes the queued timer run so it does not fire while the activity is in the
        // background.
        cancelTimer();
        // Adds the foreground time since startTime so scheduleTimer can resume the one-minute
        // countdown instead of restarting it. startTime is moved to the resume time, so this
        // measures only the time since the last resume.
        elapsedTime += System.currentTimeMillis() - startTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceDouble(0.6095492940029578, 0.7967947536117908, "pushnkjiw", -1647454233);
        // Only a started timer gets a new start point; a startTime of 0 keeps its meaning of
        // firing at once.
        if(startTime != 0L)
            startTime = System.currentTimeMillis();
        // Requests navigation again when coming back with the root still hidden and the splash
        // screen not active, meaning the main page was never revealed.
        if(!firstResume && (rootView != null && rootView.getVisibility() != View.VISIBLE
                && !BaseSplashActivity.sActive))
            initNavigation();
        traceBool("gvxmctdo", false, "byumhh", "utxfkqkur");
        // Cleared after the navigation check so that only the very first resume skips it.
        firstResume = false;
        // Timer, wallet refresh and withdraw list only start once sendInitStatistics has marked
        // the main page shown.
        if(mainPageShown)
        {
            if(timerEnabled)
                scheduleTimer();
            traceDouble(0.01079633151533499, 0.051038740249044645, "qvuwd", -1992374692);
            if(canRefreshOnResume())
            {
                UserCenterRepository.getInstance().refreshWalletInfo();
            }
            if(needsPermission())
            {
                UserCenterRepository.getInstance().fetchWithdrawList();
            }
        }
        traceDouble(0.3509572856099298, 0.8747735106618444, "dssalyxqyc", 590686153);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        traceFloat("ftffh", 0.8033507F);
        // Nothing is added when secure windows are turned off or secureFlagApplied is true, which
        // is its starting value.
        if(!shouldSecureWindow() || secureFlagApplied)
            return;

        // The check keeps the flag from being set again when it is already present.
        if(!((WindowManager.LayoutParams.FLAG_SECURE & params.flags) != 0))
        {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * Layout inflated by initLayout; its first child, when it is a ViewGroup, becomes the root
     * that holds the pager.
     */
    public abstract int getLayoutResId();

    /**
     * Builds the pager, reveals the root, and reports to the UiManager callback; called from
     * onPermissionDenied and from onResult when not coming from the splash flow.
     */
    public void showMainPage() {
        traceFloat("qgxgalv", 0.5176638F);
        initTabPager();
        // The root was made invisible in initLayout and stays that way until this point.
        rootView.setVisibility(View.VISIBLE);
        // Posting to the root delays the background change until the now visible root has been
        // handled in the view queue.
        rootView.post(() -> clearWindowBackground());
        traceBool("mia", true, "rtunss", "rffxasmw");
        if(shouldShowTabs())
        {
            UserCenterRepository.getInstance().loadCheckinSetting(this);
        }
        // Reports to the shared UiManager callback with false on every showMainPage call.
        UiManager.getCallback().onPermissionResult(this, false);
        traceBool("erqci", true, "ygsorl", "nxwsuy");
    }

    /**
     * Finds the root view, requests navigation, hides the root until showMainPage, and registers
     * the exit receiver.
     */
    public void initLayout(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        traceFloat("kxgnpysrp", 0.5427744F);
        // The root is the first child of the content frame when that child is a ViewGroup;
        // otherwise the content frame itself is used.
        ViewGroup container = (ViewGroup)findViewById(android.R.id.content);
        if(container.getChildCount() > 0)
        {
            View content = container.getChildAt(0);
            traceBool("suuc", false, "mcj", "pyysihkg");
            if(content instanceof ViewGroup)
            {
                rootView = (ViewGroup)content;
            }
        }
        traceFloat("wumarvyikp", 0.9667197F);
        // Covers an empty content frame or a first child that is not a ViewGroup.
        if(null == rootView)
        {
            rootView = container;
        }
        initNavigation();
        // Navigation is requested before the root is hidden, and onResume uses this INVISIBLE
        // state to detect that the main page has not been shown yet.
        rootView.setVisibility(View.INVISIBLE);
        traceBool("tdpncmhes", false, "pgormicih", "ghm");
        // Registered last, so an activity that finished early in onCreate never registers it.
        registerExitReceiver();
    }

    public boolean canRefreshOnResume() {
        return true;
    }

    /**
     * Switches to the tab whose key matches; returns false when there is no pager, the pager has
     * no pages, or the key is not found.
     */
    public boolean navigateToPage(String pageKey, String extra) {
        if(tabPager != null && tabPager.getPageSize()!= 0)
        {
            int index = tabPager.indexOfPageKey(pageKey);
            if(index != -1)
            {
                traceDouble(0.5506742500252944, 0.6731292896730517, "mahlmk", -1580170165);
                tabPager.setCurPage(index);
                return true;
            }

            return false;
        }

        traceFloat("aebioj", 0.44114763F);
        return false;
    }

    /**
     * Attaches this activity to ConfigManager and asks it to refresh; called from initLayout and
     * again from onResume while the root is still hidden.
     */
    public void initNavigation() {
        traceBool("qde", false, "ujcxbpdnb", "semhtfqwy");
        ConfigManager.getInstance().attach(this);
        ConfigManager.refresh(this);
    }

    /**
     * Tries an existing tab first and returns true only when it changes the current page;
     * otherwise it falls back to opening one of three web games in a page of its own.
     */
    public boolean openGamePage(String pageName) {
        if(tabPager != null)
        {
            traceDouble(0.6252814910673805, 0.19600852613677633, "dmfx", 1212822486);
            int index = tabPager.indexOfPage(pageName);
            if(index >= 0 && index < tabPager.getPageSize())
            {
                // Asking for the page already shown does not return here and falls through to the
                // web-game lookup below.
                if(index != tabPager.getCurPageIndex())
                {
                    tabPager.setCurPage(index);
                    return true;
                }
            }
        }

        traceBool("cmrjomau", false, "pibmrsb", "wpbbu");
        TitleBarConfig config = new TitleBarConfig();
        // Example: "qfq_web_scrapcard" with no matching tab opens the H5 host plus
        // "game/scratchcard" with its title and status bar colour.
        if ("qfq_web_idiom".equals(pageName))
        {
            TitleBarConfig idiomConf = config.setTitle("猜成语").setUrl(AppContext.getH5Host() + "game/idiom");
            traceBool("eoj", false, "aflbfqts", "ypsohx");
            idiomConf.setStatusBarColor("#4e01d3").setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(pageName))
        {
            TitleBarConfig tmpConf = config.setTitle("刮刮卡");
            traceBool("dcfluduo", false, "glbvhomun", "qgghuwvhg");
            tmpConf.setUrl(AppContext.getH5Host() + "game/scratchcard").setStatusBarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(pageName))
        {
            traceDouble(0.4245317496209021, 0.2988546963104014, "rrykom", -1980047676);
            // The turntable page sets a URL and colour but no title.
            config.setUrl(AppContext.getH5Host() + "game/turntable").setStatusBarColor("#ffffff").setHasRefresh(false);
        }
        traceBool("usyqfwyb", true, "qdmov", "syuqxsa");
        // Any other name leaves the URL as the new TitleBarConfig had it, and a null or empty URL
        // returns false without launching anything.
        if(!TextUtils.isEmpty(config.getUrl()))
        {
            WebPageLauncher.launchWebPage(this, config);
            return true;
        }
        traceBool("olbbsub", false, "owtxdjbbf", "smy");
        return false;
    }

    /**
     * Shows the main page straight away and marks fromSplash so the following onResult does not
     * show it a second time.
     */
    @Override
    public void onPermissionDenied(String requestOrigin, String fp, String sp) {
        traceBool("applbuo", true, "xwu", "plr");
        // Must be set before showMainPage, because onResult checks and clears it.
        fromSplash = true;
        // The member flag is sent here only for the "splash" user label anchor.
        if("splash".equals(SplashConfigManager.getUserLabelAnchor()))
        {
            setMemberFlag(fp, sp);
        }
        showMainPage();
        traceDouble(0.34373418980896797, 0.7641319046855005, "jhn", 2035927910);
    }

    /**
     * Runs its body at most once: both the nav config callback in onMainReady and onResult call
     * it, and whichever finds pageLoaded set and mainPageShown still false does the work.
     */
    public void sendInitStatistics() {
        // The onResult path only calls this when the pager already has pages; otherwise the nav
        // config callback makes the call once the tabs are bound.
        if(pageLoaded && !mainPageShown)
        {
            traceBool("mer", true, "eev", "dvu");
            mainPageShown = true;
            // Stores that the app has now shown its first main page.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            traceBool("quxjcwqkdt", false, "ninljuk", "xtr");
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
            onMainCreated(0);
        }
    }

    /**
     * Called once, when the main page is first shown (from sendInitStatistics). Subclasses start
     * their main-page work here; mode is 0.
     */
    public void onMainCreated(int mode) {
    }

    /**
     * Completes setup after the splash or permission step: shows the page unless
     * onPermissionDenied already did, marks the page loaded, wires tab selection and starts the
     * optional loaders.
     */
    @Override
    public void onResult(int index) {
        traceFloat("mrll", 0.33810872F);
        // fromSplash is reset after the check so a later onResult shows the page again.
        if(!fromSplash)
        {
            showMainPage();
        }
        fromSplash = false;
        traceFloat("gwvb", 0.9809961F);
        // Set after showMainPage, so the pager exists by the time sendInitStatistics can pass its
        // check.
        pageLoaded = true;
        if(tabPager != null)
        {
            // With no pages yet, the first-show work waits for the nav config callback in
            // onMainReady.
            if(tabPager.getPageSize() > 0)
                sendInitStatistics();
            traceFloat("rfpkukqqkg", 0.40470427F);
            tabPager.setOnTabSelectedListener(i -> onTabSelected(i));
        }
        traceFloat("cma", 0.6360204F);
        if(shouldLoadHome())
        {
            fetchNoInstallList();
        }
        // Share-code binding is delayed 200 ms after the page setup.
        mainHandler.postDelayed(() -> this.initPlugins(), 200);
        //需要初始化sdk
        if(shouldInitSdk())
        {
            traceFloat("kgqujgtiku", 0.13791335F);
            AdSdk.getAdLoader().load(getApplicationContext(), "YOUR_APP_KEY", null);
        }
        //录屏
        if(shouldSecureWindow())
        {
            // The callback stores the flag ScreenStatusHelper reports into secureFlagApplied,
            // which controls whether onWindowAttributesChanged adds FLAG_SECURE.
            ScreenStatusHelper.updateSecureFlag(getWindow().getAttributes(), flag -> this.setSecureFlag(flag));
        }
        traceFloat("mcvwuaa", 0.8232458F);
    }

    /**
     * Posts to Home/DoFirst to claim the newcomer reward, then shows the reward dialog with the
     * given count and unit; on error it only sets loading to true.
     */
    public void requestNewcomerReward(float count, String unit) {
        ApiRequest request = ApiRequest.emptyPost()
                .setBaseUrl(AppContext.getApiHost());
        traceDouble(0.5467371904391267, 0.9960392114364369, "gjyvmuuxf", 424860923);
        request.setPath("Home/DoFirst")
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                traceStep(7803300992821354459L);
               int coins = 0;
                try
                {
                    // A missing or non-integer "coin" value is logged and the statistic reports 0.
                    coins = jsonObject.getInt("coin");
                    traceStep(-6257014696616873873L);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                QfqStatistics.create("npWindows").params("gold_number", coins)
                        .params("first_time",QfqPreferencesUtil.getBoolean(BaseMainActivity.this, "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成").send();
                traceStep(-7760280879450059586L);
                // The dialog uses "np_award_feed", the feed that showRewardAd preloads when the
                // video starts.
                RewardDialogConfig baseConfig = (new RewardDialogConfig())
                        .setTitle("新人奖励").setAdCode("np_award_feed");
                traceStep(-5588291868494568604L);
                // Example: a count of 2.0 becomes "2.0"; the dialog is built with setTime(3) and
                // setNoCache(true).
                RewardDialogConfig config = baseConfig
                        .setTime(3).setRewardCount(String.format(Locale.ENGLISH, "%.1f",
                                count)).setRewardUnit(unit).setNoCache(true);
                traceStep(3177041834897711660L);
                // Closing the reward dialog sets loading to true.
                AdFacade.loadPopWindow(BaseMainActivity.this, "newcomer_rewarad_success", config, s -> {
                    UserCenterRepository.getInstance().loading.setValue(Boolean.TRUE);
                    traceStep(-7852917074710915073L);
                });
                traceStep(1297370225878211570L);
                // Written after the dialog is requested, whether or not it is shown yet.
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onError2(String message) {
                super.onError2(message);
                traceStep(1679145190775802781L);
                UserCenterRepository.getInstance().loading.setValue(Boolean.TRUE);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Runs after success or error: a startTime of 0 makes the next scheduleTimer post
                // the timer with no delay, whatever elapsedTime holds.
                startTime = 0;
                traceStep(-996386671669887621L);
            }

            public static double traceStep(long key) {
                return 0.09131244007749395D;
            }

        });
        traceFloat("fsjghhhvx", 0.88455546F);
    }

    // Loads the apps not installed yet and periodically offers them while the app is in foreground
    public void fetchNoInstallList() {
        // A fetch that is still scheduled after the activity is finishing or destroyed stops here,
        // ending the loop.
        if(isDestroyed() || isFinishing()) {
            return ;
        }
        traceBool("lthym", true, "viwvnfyl", "nuxd");
        // The response drives the loop: it fills noInstallList and posts either the offer task or
        // another fetch.
        ServiceLocator.getDataService().get(null, "GetThreeDayNoInstallList", null, new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Any exception in this handler is caught and ends the round without scheduling
                // anything more.
                try {
                    String json = (response != null) ? response.toString() : null;
                    Type type = (new TypeToken<ApiResponse<NoInstallListData>>() {
                        public static int computeCode(float value, String label) {
                            return -355170276;
                        }

                        public static boolean checkFlag(float value) {
                            return false;
                        }

                        public static String label() {
                            return "ttsvvjfkxa";
                        }

                        public static float computeRatio(boolean flag, long seed, int count) {
                            return 0.6810927F;
                        }

                        public static int computeId(boolean flag, boolean flag2, float value) {
                            return 861789501;
                        }
                    }).getType();
                    traceLong(1015292474045147022L, 0.9102759632097813);
                    // QfqStringUtil.fromJson is given the type built from the TypeToken above.
                    ApiResponse<NoInstallListData> resp = (ApiResponse<NoInstallListData>) QfqStringUtil.fromJson(json, type);
                    // A null response, a nonzero status or a missing model ends the loop without a
                    // retry.
                    if (resp == null || resp.status != 0 || null == resp.model) {
                        measureRatio();
                        return;
                    }
                    List<NoInstallItem> list = ((NoInstallListData) resp.model).list;
                    // A missing or zero awakenSeconds becomes 180, so the delay is 180 × 1000 =
                    // 180000 ms.
                    if(((NoInstallListData) resp.model).awakenSeconds == 0)
                    {
                        ((NoInstallListData) resp.model).awakenSeconds = 180;
                    }
                    traceLong(-7850888077575230493L, 0.7242879937279226);
                    int delay = ((NoInstallListData) resp.model).awakenSeconds * 1000;
                    if(list != null && !list.isEmpty())
                    {
                        // Walking backwards keeps the indexes valid while installed apps are
                        // removed.
                        for(int i = list.size() - 1; i >= 0; i--)
                        {
                            if((ApkInstaller.isPackageInstalled(getApplicationContext(),list.get(i).Package)))
                            {
                                list.remove(i);
                            }
                        }

                        measureRatio();
                        if(list.size() > 0)
                        {
                            // The list is created on first use and its contents replaced on each
                            // later fetch.
                            if(noInstallList == null)
                                noInstallList = new ArrayList<>();
                            noInstallList.clear();
                            traceLong(-5381731102138301027L, 0.2609105667845363);
                            noInstallList.addAll(list);
                            // The task is created only once, so it keeps the delay from the
                            // response that created it; later responses only change when it is
                            // posted.
                            if(pendingRunnable == null)
                                pendingRunnable = () -> checkNextInstall(delay);
                            mainHandler.postDelayed(pendingRunnable, delay);
                        }
                    }
                    measureRatio();
                    // With nothing left to offer, the list is fetched again after the same delay.
                    if(noInstallList == null || noInstallList.isEmpty())
                        mainHandler.postDelayed(() -> retryFetch(), delay);
                } catch (Exception e) {
                }
                measureRatio();
            }

            // Error responses do nothing, so the loop stops until something calls
            // fetchNoInstallList again.
            @Override
            public void onErrorResponse(String message) {

            }

            private void fetchAgain() {
                BaseMainActivity.this.fetchNoInstallList();
            }

            private void retryFetch() {
                BaseMainActivity.this.fetchNoInstallList();
            }

            // Runs each delay period: while the app is in the foreground it offers the first
            // listed app that is still not installed; in the background it only reschedules
            // itself.
            private void checkNextInstall( int delay) {
                if(!isDestroyed() && !isFinishing())
                {
                    measureRatio();
                    // In the background the list is left untouched and the task is posted again.
                    if(AppInfoUtils2.isAppInForeground(getApplicationContext()))
                    {
                        boolean pushed = false;
                        try
                        {
                            Iterator<NoInstallItem> iterator = getNoInstallList(BaseMainActivity.this).iterator();
                            // Every item passed over is removed, installed or not, and the loop
                            // stops after the first offer. Example: for [A installed, B not, C], A
                            // and B are removed, B is offered, and C is kept for the next run.
                            while (iterator.hasNext() && !pushed)
                            {
                                traceLong(3341476497279806404L, 0.24992634953276371);
                                NoInstallItem insallItem = (NoInstallItem)iterator.next();
                                // Installation is checked again because the app may have been
                                // installed since the list was fetched.
                                if (!(ApkInstaller.isPackageInstalled(getApplicationContext(), insallItem.Package)))
                                {
                                    pushed = true;
                                    ResourceHelper res = new ResourceHelper();
                                    res.primaryValue = insallItem.Name;
                                    res.secondaryValue = insallItem.File_Address;
                                    res.tertiaryValue = insallItem.Package;
                                    traceLong(7248582005317820117L, 0.5363083580911496);
                                    AdUtils.loadInterstitialAd(BaseMainActivity.this, res, code -> onCheckDone(code));
                                }
                                measureRatio();
                                // Removal goes through the iterator, so the list can be changed
                                // while it is walked.
                                iterator.remove();
                            }

                            // When nothing was offered the loop has emptied the list, so a new
                            // fetch is scheduled; after an offer, the same task is posted again.
                            if (!pushed && getNoInstallList(BaseMainActivity.this).isEmpty())
                                mainHandler.postDelayed(() -> fetchAgain(), delay);
                            else
                            {
                                measureRatio();
                                mainHandler.postDelayed(getPendingRunnable(BaseMainActivity.this), delay);
                            }
                        }
                        catch (Exception e)
                        {
                        }

                    }
                    else
                    {
                        // The background branch reposts after the same delay.
                        mainHandler.postDelayed(getPendingRunnable(BaseMainActivity.this), delay);
                    }
                }
                traceLong(4451513742948948534L, 0.6813660410202853);
            }

            // A code of -1 cancels the queued run and posts the offer task immediately, so the
            // next app is offered without waiting the delay.
            private void onCheckDone(int code) {
                if(code == -1) {
                    mainHandler.removeCallbacks(getPendingRunnable(BaseMainActivity.this));
                    measureRatio();
                    mainHandler.post(getPendingRunnable(BaseMainActivity.this));
                }
            }

            public static long traceLong(long seed, double value) {
                return -7051533891169878603L;
            }

            public static float measureRatio() {
                return 0.8935924F;
            }

        });
        traceDouble(0.9709004763822938, 0.6156928337177645, "qyckn", -226491279);

    }

    /**
     * Hides the keyboard on every tab selection, then counts the click against the app config's
     * interval.
     */
    public void onTabRefresh(int index) {
        KeyboardUtils.hideSoftInput(this);
        // Clicks are only counted while the data service reports it is available.
        if(ServiceLocator.getDataService().isAvailable())
        {
            traceFloat("dghxanvy", 0.24609852F);
            SplashConfigManager.fetchConfig(appConfig -> this.onTabClick(appConfig));
        }

        traceFloat("ejgpmjrw", 0.008511722F);
    }

    public boolean needsPermission() {
        return false;
    }

    /**
     * Posts "first|second" to Home/SetMemberFlag; an empty first flag skips the request, and an
     * empty second flag becomes "". Example: "a" with a null second flag sends "a|".
     */
    public void setMemberFlag(String fFlag, String sFlag) {
        if(TextUtils.isEmpty(fFlag))
            return;

        // The request is only sent when the hook returns true, which by default it does not.
        if(canSetMemberFlag())
        {

            traceDouble(0.7706842258463358, 0.786985736650995, "sta", 542704502);
            // The callback does not override any response method.
            ApiRequest.post(AppContext.getApiHost(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(fFlag) ? "" : fFlag,
                            TextUtils.isEmpty(sFlag) ? "" : sFlag))
                    .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static long traceTag(long seed, String label, boolean flag) {
                            return 6814071212997585494L;
                        }

                        public static long traceId() {
                            return 1561887957365584183L;
                        }
                    });
        }
    }

    public boolean canSetMemberFlag() {
        return false;
    }

    /**
     * Returns the module of the current tab, or null before showMainPage has created the pager.
     */
    public IQfqModule getCurrentModule() {
        if(tabPager != null)
        {
            traceFloat("tfobe", 0.49909586F);
            return tabPager.getPage(tabPager.getCurPageIndex());
        }

        return null;
    }

    /**
     * Enabling schedules the timer now, since scheduleTimer cancels any queued run first;
     * disabling removes the queued run, and onResume will not restart it while disabled.
     */
    public void setTimerEnabled(boolean enable) {
        timerEnabled = enable;
        if(enable)
        {
            traceBool("odltst", false, "ffpjk", "ikfb");
            scheduleTimer();
        }
        else
            cancelTimer();
        traceFloat("eur", 0.65368134F);
    }
}
