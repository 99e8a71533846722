/*
 * Runs the newcomer reward page. It reads the check-in config and shows the first reward in yuan
 * or coins. The user claims it by tapping, or, when autoGetVideo is set, a per-second countdown
 * claims it, and it claims early once a feed ad reports it is showing. Claiming clears all pending
 * handler work and throttles the flow. It then either requests the reward directly or opens a
 * video overlay and plays a video two seconds later, whose result decides the request. The config
 * data listener points to loadFeedAd at start and to showFeedAd once a reward is requested.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.ui.base.BaseActivity2;
import app.module.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;
import app.module.newcomer.ui.reward.NewcomerRewardV1Activity;
import checkin.config.CheckinConfig;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import ads.AdBuilder;
import app.ads.listener.AdCallbacks;
import app.ads.listener.BannerAdDefaults;
import app.ads.listener.FeedAdDefaults;
import app.ads.listener.SessionHelper;
import ad.listener.WithdrawAdListener;

import security.RequestBuilder;
import security.DecimalUtils;
import security.ToastHelper;

import sdk.core.CallbackUtil;
import sdk.core.RequestModule;
import sdk.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人领取红包结算页(AB测试的时候,A组是展示信息流广告,B组不展示)
 */
public class NewcomerRewardDialog extends BaseActivity2 {

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        // initViews looks up the same view ids whichever layout is chosen, so both layouts need
        // them.
        return NewcomerCheckInManager.getInstance().isNewUi() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        // Swallowing the back key, together with the empty onBackPressed, leaves only the close
        // button or the claim flow as ways off this page.
        if (pKeyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(pKeyCode, pEvent);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Set in initViews and read by every later step; when the manager has no data the page
     * finishes before anything else runs.
     */
    private CheckinConfig checkinConfig;
    private boolean firstShowDialog;
    private ImageView closeButton;
    /**
     * Counts down to the auto-claim; once the countdown sets it to zero or below, onRewardClick
     * reports the claim under the auto-claim event name.
     */
    private int remainingSeconds;
    private LinearLayout countdownLayout;
    /**
     * Set only by feed ad callbacks in autoGetVideo mode; a true value ends the countdown on its
     * next tick and claims at once.
     */
    private boolean adShowing;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkinConfig = NewcomerCheckInManager.getInstance().getCheckInData();
        // Returning right after finish keeps the countdown, close button and ad listeners from
        // being set up against missing data.
        if (checkinConfig == null) {
            ToastHelper.show("数据初始化中");
            finish();
            return;
        }

        int firstReward = checkinConfig.firstReward;
        // The default of true makes only the first display report first_time as true; the flag is
        // cleared immediately, so later displays report false even if this one is abandoned.
        firstShowDialog = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShowDialog) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        logStatistics(firstReward, "新人礼弹窗展示");

        String unit;
        String money;
        float amount;
        // Above 10000 the value is shown in yuan with one decimal, for example 25000 becomes "2.5"
        // 元. Exactly 10000 is not above the limit, so it stays "10000" 金币.
        if (firstReward > 10000) {
            amount = firstReward / 10000f;
            money = String.format(Locale.getDefault(), "%.1f", amount);
            unit = "元";

        } else {
            unit = "金币";
            amount = firstReward;
            money = String.format(Locale.getDefault(), "%d", firstReward);
        }

        {
            // Effectively final copies let the click lambda and the countdown runnable capture the
            // chosen amount and unit.
            String finalUnit = unit;
            float finalAmount = amount;
            setTextById(R.id.tv_money, money);
            setTextById(R.id.tv_unit, unit);
            countdownLayout = findViewById(R.id.ll_countdown);
            QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(firstReward, finalAmount, finalUnit));

            {
                // The video icon is hidden when the config says there is no video step.
                findViewById(R.id.iv_countdown_video).setVisibility(checkinConfig.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);

                if (checkinConfig.autoGetVideo) {
                    remainingSeconds = checkinConfig.getNpCountdown();

                    {
                        // 倒计时结束或广告展示后自动领取
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Each tick shows the remaining seconds, decrements and reposts
                                // itself after one second. Starting at 3, it shows 3, 2 and 1, and
                                // then claims on the fourth tick, about three seconds in. A tap
                                // clears the handler, which stops this chain.
                                if (remainingSeconds > 0 && !adShowing) {

                                    setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", remainingSeconds));
                                    remainingSeconds -= 1;
                                    handler.postDelayed(this::run, 1000L);
                                } else {

                                    // A negative start value is shown as 0 rather than a negative
                                    // count.
                                    setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", remainingSeconds < 0 ? 0 : remainingSeconds));
                                    // Zero marks the claim as the countdown's own, also when an ad
                                    // cut it short.
                                    remainingSeconds = 0;
                                    onRewardClick(firstReward, finalAmount, finalUnit);
                                }
                            }
                        });
                    }
                } else {
                    setTextById(R.id.tv_countdown, "领取奖励");
                }
                {
                    // Without npCloseBtn, closeButton stays null, which startRewardFlow checks
                    // before hiding it.
                    if (checkinConfig.npCloseBtn) {
                        closeButton = findViewById(R.id.iv_close);
                        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
                        handler.postDelayed(this::showCloseButton, 2000L);
                    }
                    // Feed ads wait for config data, so they load only after the config module
                    // delivers it.
                    ServiceManager.getConfigModule().setDataListener(this::loadFeedAd);
                }
            }
        }
    }

    private void onCloseClick() {
        // Clearing the handler stops the countdown and the delayed close-button reveal before the
        // interstitial shows, so neither fires behind the ad.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdModule().showAd(
                new AdBuilder(activityRef.get()).setHeader("np_close_newinteraction")
                , new WithdrawAdListener(NewcomerRewardDialog.this)
        );
    }

    /**
     * Public entry for ending the page after the close interstitial; the closed flag does not
     * change the outcome.
     */
    public void onInterstitialClosed(boolean closed) {
        closeDialog(closed);
    }

    private void closeDialog(boolean closed) {
        // Reschedules the check-in alarm and hands this activity to the manager before finishing.
        releaseCheckIn(false);
        finish();
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void loadFeedAd(JSONObject config) {
        // With ignoreNpNewfeed set, no feed is loaded and adShowing is forced false, so only the
        // countdown can trigger the claim.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpNewfeed) {
            if (config != null && config.optBoolean("isNativefeed")) {
                PubNativeFeedAdView feed2View = findViewById(R.id.qfq_native_feed);
                if (feed2View != null) {
                    feed2View.setListener(new AdCallbacks.FeedAdCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only the auto-claim mode lets a showing ad cut the countdown short.
                            if (checkinConfig.autoGetVideo) {
                                adShowing = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            feed2View.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            FeedAdDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            FeedAdDefaults.handleLegacyShow(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            FeedAdDefaults.handleDislike(this);
                        }
                    });
                    feed2View.loadAd();
                }

            } else {
                PubFeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {

                    // In manual mode the standard feed loads with no listener attached, since
                    // nothing here reacts to its events.
                    if (checkinConfig.autoGetVideo) {
                        feedView.setListener(new AdCallbacks.InterstitialAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShowing = true;
                            }

                            @Override
                            public void onAdClicked() {
                                BannerAdDefaults.onBannerClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                BannerAdDefaults.onBannerError(this, code, message);
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            adShowing = false;
        }
        // With no video step, the page loads the A/B-tested feed here; otherwise it preloads the
        // video placement.
        if (checkinConfig.isNpVideoTypeNone()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
                ServiceManager.getConfigModule().loadConfig(DecimalUtils.readMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED")
                        , this::showAwardFeed);
            }
        } else {
            // Type two preloads the fullscreen placement and every other video type preloads the
            // rewarded one. The headers match those used by showVideoReward.
            if (checkinConfig.isNpVideoTypeTwo()) {
                ServiceManager.getVideoModule().loadFullscreen(activityRef.get(), "np_fullscreen");
            } else {
                ServiceManager.getVideoModule().loadVideo(activityRef.get(), "np_reward");
            }
        }
    }

    private void showAwardFeed(String config) {
        // Group "b" gets no feed, and neither does a disabled SDK. A null config is not "b", so it
        // still loads.
        if (!"b".equals(config) && ServiceManager.getSdkInfo().isEnabled()) {
            ServiceManager.getVideoModule().loadFeed(activityRef.get(), "np_award_feed");
        }
    }

    private void onRewardClick(int firstReward, float amount, String unit) {
        String name1 = "新人礼按钮点击";
        // A tap made while seconds remain keeps the tap event name. A claim reached after the
        // countdown zeroed remainingSeconds uses the auto-claim name.
        if (checkinConfig.autoGetVideo) {
            if (remainingSeconds <= 0) {
                name1 = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
            }
        }
        logStatistics(firstReward, name1);
        loadVideo(amount, unit);
    }

    private void loadVideo(float amount, String unit) {
        // Removing every handler callback stops the countdown and the pending close-button reveal.
        // The 800 ms throttle on one key keeps near-simultaneous taps or the countdown from
        // starting the flow twice.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startRewardFlow(amount, unit), 800L);
    }

    private void startRewardFlow(float amount, String unit) {
        // For example 2.5 and "元" give "+2.5元", and 800 coins give "+800.0金币". The overlay
        // activity receives this under "data".
        String str = String.format(Locale.getDefault(), "+%.1f%s", amount, unit);
        // Disabling the claim area and hiding the close button keeps the user from re-triggering
        // or leaving mid-flow.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (checkinConfig.isNpVideoTypeNone()) {
            // With no video step the reward is requested straight away, as if a video had
            // succeeded.
            requestReward(true, amount, unit);
        } else {
            // The overlay opens immediately and the video is requested two seconds later, so the
            // overlay is on screen first.
            handler.postDelayed(() -> showVideoReward(amount, unit), 2000);

            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", str);
            startActivity(intent);
        }
    }

    private void showVideoReward(float amount, String unit) {
        boolean fullscreen = checkinConfig.isNpVideoTypeTwo();

        // The enabled flag is true only for the fullscreen type; both types ask for the ad with
        // ready set to false.
        ServiceManager.getAdModule().reloadAd(new AdBuilder(activityRef.get())
                .setHeader(fullscreen ? "np_fullscreen" : "np_reward")
                .setEnabled(fullscreen).setReady(false), new AdCallbacks.VideoAdCallback() {

            @Override
            public void onVideoSkip() {
                SessionHelper.onSessionEnd(this);
            }

            @Override
            public void onResponse(boolean pSuccess, String pType) {
                // The video outcome decides the request: success calls the server, failure
                // reschedules the alarm and finishes. The returned type is saved under "npVideo"
                // either way.
                requestReward(pSuccess, amount, unit);
                ServiceManager.getUserModule().saveUser("npVideo", pType, null);
            }

            @Override
            public void onAdVideoBarClick() {
                SessionHelper.onSessionStart(this);
            }

            @Override
            public void onVideoShow(String pAdId) {
                // Applies the same A/B feed check as the no-video path once the video starts
                // showing.
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
                    ServiceManager.getConfigModule().loadConfig(DecimalUtils.readMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED")
                            , NewcomerRewardDialog.this::showAwardFeed);
                }
            }
        });
    }

    private void requestReward(boolean pRemote, float pMoney, String pUnit) {
        // Re-pointing the listener makes any later config data load the check-in feed instead of
        // the newcomer feed.
        ServiceManager.getConfigModule().setDataListener(this::showFeedAd);
        if (pRemote) {
            RequestBuilder.ofPlain(ServiceManager.getAppModule().getBaseUrl(), "Home/DoFirst")
                    .request(new RequestModule.ResponseCallback<JSONObject>() {
                        @Override
                        public void onError(String pError) {
                            // Only the error path reschedules the alarm; a success leaves that to
                            // the result page flow.
                            releaseCheckIn(false);
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            Intent intent;
                            if (NewcomerCheckInManager.getInstance().isNewUi()) {
                                intent = new Intent(NewcomerRewardDialog.this.activityRef.get(), NewcomerRewardV1Activity.class);
                            } else {
                                intent = new Intent(NewcomerRewardDialog.this.activityRef.get(), RewardResultActivity2.class);
                            }

                            {
                                // The coin text always has one decimal, for example 800 coins
                                // become "800.0".
                                intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", pMoney))
                                        .putExtra("unit", pUnit);
                                startActivity(intent);
                                //新人红包领取完成事件
                                QfqStatistics.create("npWindows")
                                        .params("gold_number", result.optInt("coin"))
                                        .params("first_time", firstShowDialog)
                                        .params("np_event", "新人礼完成")
                                        .send();
                            }
                        }

                        @Override
                        public void onExtResponse(JSONObject extend) {
                            CallbackUtil.succeed(this, extend);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Finishing here rather than in onSuccess or onError closes the page
                            // whichever way the request ends.
                            finish();
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        } else {
            releaseCheckIn(false);
            finish();
        }
    }

    private void showFeedAd(JSONObject response) {
        // A null response or a false isNativefeed falls back to the standard check-in feed.
        if ((response != null) && response.optBoolean("isNativefeed")) {
            ServiceManager.getVideoModule().loadNativeFeedDefault(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    private void logStatistics(int firstReward, String treasureBoxOpen) {
        // gold_number is always the raw reward value, so 25000 is reported even when the page
        // shows 2.5 元.
        QfqStatistics.create("npWindows")
                .params("gold_number", firstReward)
                .params("first_time", firstShowDialog)
                .params("np_event", treasureBoxOpen)
                .send();
    }

    /**
     * 释放打卡资源
     */
    private void releaseCheckIn(boolean keepAlarm) {
        // Every caller in this page passes false, so the alarm is always rescheduled before the
        // manager is notified.
        if (!keepAlarm) {
            NewcomerCheckInManager.getInstance().scheduleCheckInAlarm();
        }
        NewcomerCheckInManager.getInstance().onActivityResumed(activityRef.get());
    }
}
