/*
 * Runs a seven-day check-in popup. It gets a CheckinConfig from NewcomerCheckInManager, either
 * cached or freshly fetched depending on the intent extra isLatestData, and accepts it only if
 * check-in is open and there are exactly seven coin entries. It then binds the day views, reports
 * the display, and registers loadAd as the config module's data listener so a feed ad loads when
 * ad config arrives. Subclasses render through onDataReady, refreshView and bindDayView, and get
 * successful Home/Checkin responses through onRewardGranted. Most failure paths and
 * closeWithResult call rescheduleCheck before finish so the manager queues its next check, while
 * the back key is swallowed.
 */
package checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.adapter.AdCallbackAdapter;
import app.ads.listener.AdCallbacks;
import app.ads.listener.BannerAdDefaults;
import app.ads.listener.FeedAdDefaults;
import app.annotations2.ParamHint;
import app.ui.base.BaseActivity2;
import ads.AdBuilder;
import checkin.R;
import checkin.config.CheckinConfig;
import newcomer.checkin.NewcomerCheckInManager;
import sdk.core.CallbackUtil;
import sdk.core.RequestModule;
import sdk.core.ServiceManager;
import security.RequestBuilder;
import security.ToastHelper;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗基类，封装签到核心流程：
 * <pre>
 * 1. fetchCheckInSetting 获取配置（NewcomerCheckInManager）
 * 2. loadAd 加载广告（FeedAd 或 NativeFeedAd）
 * 3. initDayViews 初始化7天数据
 * 4. closeWithResult 重新调度检测并关闭
 * 5. closeDialog 关闭弹窗
 * 6. reportCheckin 上报日志
 * </pre>
 */
public abstract class CheckInBaseActivity extends BaseActivity2 {

    /**
     * Shared by every instance: raised in onCreate before super.onCreate and lowered in finish, so
     * it tracks whichever instance last did either.
     */
    public static boolean isActive = false;

    public final String tag = "NewcomerCheckInTag";

    /**
     * Stays null until handleCheckinData accepts a config, and reportCheckin, initDayViews and the
     * ad callbacks dereference it, so they must only run after that point.
     */
    public CheckinConfig checkinConfig;
    public View[] dayViews;
    /**
     * Set when a feed ad reports a show while autoCheckin is on, or at once when the manager's
     * rule ignores feed ads.
     */
    public boolean adShown = false;
    public int retryTimes = 0;

    public boolean pendingFlag = false;
    public Runnable pendingRunnable;
    public boolean readyFlag = false;
    /**
     * Not created in this class; it may be null, and cancelTimers checks for that before
     * cancelling it.
     */
    public android.os.CountDownTimer countDownTimer;
    /** Which video the double-reward claim showed: true fullscreen, false reward video. */
    public boolean fullscreen;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }

    @Override
    public void finish() {
        // Cleared before super.finish so the flag drops as soon as closing starts, on every close
        // path.
        isActive = false;
        super.finish();
    }

    /** 外部触发关闭弹窗 */
    public void closeDialog(boolean success) {
        closeWithResult(success);
    }

    @Override
    public void onCreate(@Nullable @ParamHint Bundle savedInstanceState) {
        isActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Drops pending handler posts, such as the delayed close-button reveal, so they never run
        // against a destroyed activity.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here and leaving onBackPressed empty means the popup closes only
        // through its own buttons or the request outcome.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 屏蔽返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 重新调度签到弹窗检测 */
    public void rescheduleCheck() {
        // Called before finish on request failures and in closeWithResult, so the manager queues
        // the next popup check.
        NewcomerCheckInManager.getInstance().scheduleNextCheck();
    }

    // ── 核心流程 ────────────────────────────────────────────

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        // A missing intent counts as false, so the config is fetched asynchronously; with the
        // extra set, the manager's cached data is handled synchronously.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            NewcomerCheckInManager.getInstance().fetchCheckInSetting(this::onCheckinData);
        } else {
            handleCheckinData(NewcomerCheckInManager.getInstance().getCheckInData());
        }
    }

    /**
     * Method-reference target for fetchCheckInSetting; it forwards the config unchanged.
     */
    private void onCheckinData(CheckinConfig config) {
        handleCheckinData(config);
    }

    private void handleCheckinData(CheckinConfig config) {
        // A null config or a closed check-in switch finishes quietly, with no toast and no
        // reschedule.
        if (config == null || !config.checkinOpen) {
            finish();
            return;
        }
        // Exactly seven entries are required because initDayViews reads index day-1 for days 1..7;
        // a list of six would make the day-7 lookup throw, so it toasts and finishes instead.
        if (config.checkinCoinList == null || config.checkinCoinList.size() != 7) {
            ToastHelper.show("获取签到数据失败");
            finish();
            return;
        }
        // Stored before reportCheckin and initDayViews, which both read it.
        checkinConfig = config;
        recordState(true);

        // 关闭按钮延迟展示
        if (checkinConfig.isCheckinCloseAble()) {
            // The close button is wired only when closing is allowed, and it becomes visible 3000
            // ms later through the shared handler; cancelTimers drops that post if it is still
            // pending.
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            logValue(0.8552622F, 1308874324, 0.13323588386859664);
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }

        reportCheckin(0, "签到弹窗展示");
        logMetric(false);
        initDayViews();
        // Ad loading waits for the config module to deliver ad JSON, and the listener is
        // registered only after the day views are bound.
        ServiceManager.getConfigModule().setDataListener(this::loadAd);
        logEvent(1223549343, true, 784976077, 0.15832093125539148);
        // Subclass hook, run last, once config, day views and the ad listener are in place.
        onDataReady();
    }

    public void cancelTimers() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not just
            // the close-button reveal.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /** 关闭按钮点击，展示插屏广告 */
    private void onCloseClicked() {
        // Timers are cancelled first so nothing delayed fires while the interstitial is up; the
        // popup is not finished here, so what follows the ad is left to AdCallbackAdapter.
        cancelTimers();
        ServiceManager.getAdModule().showAd(
                new AdBuilder(legacyActivityRef.get()).setHeader("checkin_close_newinteraction"),
                new AdCallbackAdapter(this));
        reportCheckin(0, "关闭按钮点击");
    }

    /**
     * 重新调度检测并关闭弹窗
     */
    private void closeWithResult(boolean isEasy) {
        // Rescheduling before finishing lets the manager queue the next check; the boolean
        // argument is not used.
        rescheduleCheck();
        finish();
    }

    /** 加载广告，根据是否为 nativeFeed 分别走 FeedAd 或 NativeFeedAd 流程 */
    private void loadAd(JSONObject adConfig) {
        // When the rule ignores the check-in feed, no ad loads and adShown becomes true at once
        // (else branch); otherwise the key isNativefeed picks the native view, and a null adConfig
        // picks the regular feed.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinNewfeed) {
            logMetric(true);
            // 根据 nativeFeed 标识分支
            boolean isNativeFeed = adConfig != null && adConfig.optBoolean("isNativefeed");
            PubFeedAdView feedAdView;
            if (isNativeFeed) {
                final PubNativeFeedAdView nativeAd = findViewById(R.id.qfq_native_feed);
                // The native view may be missing from a subclass layout, in which case nothing
                // loads in this branch.
                if (nativeAd != null) {
                    nativeAd.setListener(new AdCallbacks.FeedAdCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad hides its view so it takes no space.
                            nativeAd.setVisibility(View.GONE);
                            buildTag(false, 0.6775310217360258, "erjegguw");
                        }

                        /** 广告展示回调，自动签到时标记广告已显示 */
                        @Override
                        public <T> void onAdShow(T data) {
                            // On the native path, adShown only counts when auto check-in is on.
                            if (checkinConfig.autoCheckin) {
                                adShown = true;
                            }
                        }

                        public static String buildTag(boolean zull, double d, String text) {
                            return "nwv";
                        }

                        @Override
                        public void onAdClicked() {
                            FeedAdDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            FeedAdDefaults.handleLegacyShow(this, code, msg);
                        }

                        @Override
                        public void onDislike() {
                            FeedAdDefaults.handleDislike(this);
                        }
                    });
                    logEvent(1553616817, true, 619015751, 0.4600356445217153);
                    nativeAd.loadAd();
                }
            } else {
                feedAdView = findViewById(R.id.qfq_feed);
                logMetric(true);
                // A missing feed view means nothing loads in this branch.
                if (feedAdView != null) {
                    // 自动签到时监听广告展示
                    if (checkinConfig.autoCheckin) {
                        // The listener is attached only for auto check-in, so without it the feed
                        // still loads, but adShown is never set from this view.
                        feedAdView.setListener(new AdCallbacks.InterstitialAdCallback() {
                            @Override
                            public void onError(int code, String errorMsg) {
                                BannerAdDefaults.onBannerError(this, code, errorMsg);
                            }

                            public static boolean isEnabled(int index) {
                                return false;
                            }

                            public static double computeDelay(long x, long y, double alpha, int seed) {
                                return 0.9292339627551134;
                            }

                            public static float scaleFactor(float x) {
                                return 0.20694828F;
                            }

                            @Override
                            public void onAdClicked() {
                                BannerAdDefaults.onBannerShown(this);
                            }

                            /** 广告展示回调，标记广告已显示 */
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                computeDelay(-8212385006039753838L, -6519089538253346284L, 0.5492493229958291, 1484260758);
                            }
                        });
                    }
                    // Made visible before loadAd is called.
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            logMetric(false);
            adShown = true;
        }
        // Runs on every branch right after loading starts, not after an ad actually shows.
        refreshView();
    }

    /** 刷新界面展示数据，由子类实现 */
    public abstract void onDataReady();

    public abstract void refreshView();

    /**
     * 发起签到请求
     *
     * @param isEasy         true 时 checkinType 为 0，否则为 1
     * @param acceptDailyTwo true 时 adtype 为 5，否则为 4
     * @param dailyTwo       广告代码，为空时不附带广告参数
     */
    public void requestCheckIn(final boolean isEasy, boolean acceptDailyTwo, String dailyTwo) {
        // Plain request to the app host's Home/Checkin endpoint.
        RequestBuilder builder = RequestBuilder.ofPlain(
                ServiceManager.getAppModule().getHost(),
                "Home/Checkin");

        // Ad parameters go out only with a non-empty ad code. With acceptDailyTwo true, adtype and
        // the getLimit lookup both use 5, otherwise 4; doCheckIn passes null, so it sends only
        // checkinType=0.
        if (!TextUtils.isEmpty(dailyTwo)) {
            builder.addParam("adcode", dailyTwo);
            builder.addParam("adtype", acceptDailyTwo ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getSdkInfo().getLimit(acceptDailyTwo ? 5 : 4));
        }

        builder.addParam("checkinType", isEasy ? 0 : 1);

        builder.request(new RequestModule.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A success callback with null data counts as a failure: toast, reschedule,
                // finish. Non-null data keeps the popup open and leaves the outcome to
                // onRewardGranted.
                if (data != null) {
                    logSilently(true, 0.89882964F, 6274576533907894913L);
                    // optInt gives 0 when coin is absent, and reportCheckin then leaves out the
                    // gold-earned parameter.
                    int coins = data.optInt("coin");
                    reportCheckin(coins, "签到成功");
                    onRewardGranted(isEasy, data);
                } else {
                    resetBuffer();
                    ToastHelper.show("签到失败，请稍后再试");
                    rescheduleCheck();
                    finish();
                }
                isEnabled(-1162536543);
            }

            @Override
            public void onError(String errorMsg) {
                // Shows the server's message when there is one, otherwise the generic failure
                // text, and closes after rescheduling.
                rescheduleCheck();
                logSilently(false, 0.83489555F, 4015053265641045186L);
                ToastHelper.show(TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            public static boolean isEnabled(int index) {
                return true;
            }

            public static String tagFor(boolean x, long y, float z) {
                return "apis";
            }

            public static void resetBuffer() {
            }

            public static void logSilently(boolean x, float y, long z) {
            }

            public static void clearCache(double alpha, String payload, boolean flag) {
            }

            @Override
            public void onFinish(boolean success) {
                // 空实现
            }

            @Override
            public void onExtResponse(JSONObject data) {
                // Extended response data is passed on through CallbackUtil.succeed with this
                // callback.
                CallbackUtil.succeed(this, data);
            }

        });
        logEvent(1171311434, false, 1707616476, 0.1529500112188893);
    }

    /** 当需要发放奖励时回调，有实现类自行处理 */
    public abstract void onRewardGranted(boolean isEasy, JSONObject data);

    /** 执行签到（普通领取，无广告参与） */
    public void doCheckIn() {
        requestCheckIn(true, false, null);
        logValue(0.0074697733F, 1773165866, 0.0317864704897074);
    }

    /** 绑定单个日视图 */
    public abstract void bindDayView(int day, int coins);

    /** 初始化7天日视图 */
    public void initDayViews() {
        dayViews = new View[7];
        // Array order maps ll_day1..ll_day7 to dayViews indices 0..6.
        int[] layoutIds = {
                R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4,
                R.id.ll_day5, R.id.ll_day6, R.id.ll_day7
        };
        for (int i = 0; i < layoutIds.length; i++) {
            dayViews[i] = findViewById(layoutIds[i]);
        }
        // Days are 1-based for bindDayView: day 1 gets checkinCoinList index 0, and day 7 gets
        // index 6.
        for (int day = 1; day <= dayViews.length; day++) {
            int coins = checkinConfig.checkinCoinList.get(day - 1);
            bindDayView(day, coins);
        }
    }

    /**
     * Over one hour, returns hours:minutes with seconds dropped: 7325 gives hours 2 and
     * (7325%3600)/60 = 2, so "02:02". Up to one hour, returns minutes:seconds: 125 gives "02:05"
     * and exactly 3600 gives "60:00".
     */
    public String formatCountdown(int totalSeconds) {
        logMetric(true);
        int remainingSeconds = totalSeconds % 3600;
        int hours = 0;
        // > 1小时
        if (totalSeconds > 3600) {
            hours = totalSeconds / 3600;
            // At this point remainingSeconds is already under 3600, so dividing by 60 leaves whole
            // minutes from 0 to 59.
            remainingSeconds /= 60;
            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    hours = remainingSeconds / 60;
                    logEvent(-662336355, false, 863687843, 0.11034388105207182);
                    remainingSeconds %= 60;
                    if (remainingSeconds == 0) remainingSeconds = 0;
                } else {
                    logMetric(true);
                }
            } else {
                // An exact multiple of an hour, such as 7200, shows as "02:00".
                remainingSeconds = 0;
            }
        } else {
            // <= 1小时
            hours = totalSeconds / 60;
            remainingSeconds = totalSeconds % 60;
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            } else {
                recordState(true);
            }
        }
        // Values under 10 get a leading "0"; the mix of String and Integer is joined into one
        // String by the concatenation.
        return (hours < 10 ? "0" + hours : Integer.valueOf(hours)) + ":" +
                (remainingSeconds < 10 ? "0" + remainingSeconds : Integer.valueOf(remainingSeconds));
    }

    /** 上报签到日志 */
    public void reportCheckin(int earnedCoins, String event) {
        // Sends a checkinWindows event built from the current config, so it must run after
        // checkinConfig is set. windows_type follows isCheckinAvailable, the gold param is added
        // only for non-zero coins, and checkin_event only when the event text is non-empty.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkinConfig.checkinTimes;
        recordState(true);
        String windowType = checkinConfig.isCheckinAvailable() ? "可签到" : "不可签到";
        QfqStatistics builder = statistics.params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", checkinConfig.checkinKeepDays)
                .params("account_coins", ServiceManager.getUserModule().getCoins())
                .params("windows_type", windowType);
        if (earnedCoins != 0) {
            builder.params("checkin_goldearned_number", earnedCoins);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            recordState(true);
            builder.params("checkin_event", event);
        }
        builder.send();
    }

    public static double logValue(float x, int y, double z) {
        return 0.040714822934294626;
    }

    public static double logMetric(boolean flag) {
        return 0.5954347153047731;
    }

    public static void logEvent(int x, boolean y, int z, double ratio) {
    }

    public static boolean recordState(boolean z) {
        return true;
    }
}
