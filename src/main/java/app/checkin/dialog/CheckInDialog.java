/*
 * Runs a check-in activity that offers two check-in buttons, a rotating winner ticker, a seven-day
 * progress strip and a countdown to the next check-in, all driven by the base class's
 * checkinConfig. Once data arrives, onDataReady finds the buttons and calls refreshViews, which
 * sets up both buttons. A click, or an automatic countdown, leads either straight to a check-in
 * request or through a video ad and then to one. onRewardGranted then shows a reward dialog, from
 * which the user may request a multiplied reward through the Charge/MultipleDo endpoint. The two
 * automatic countdowns share the base's pendingRunnable, retryTimes and pendingFlag, so a
 * countdown that ends while the activity is paused is finished later in onResume.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import app.newcomer.checkin.R;
import newcomer.checkin.NewcomerCheckInManager;
import app.newcomer.checkin.VideoRewardActivity;
import checkin.ui.CheckInBaseActivity;

import org.json.JSONObject;

import ads.AdBuilder;
import ads.AdConfig2;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

import ad.adapter.DisplayUtils;
import security.RequestBuilder;
import security.ToastHelper;

import checkin.config.CheckinConfig;

import sdk.core.CallbackUtil;
import sdk.core.RequestModule;
import sdk.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends CheckInBaseActivity {
    /**
     * The last marquee update that was scheduled, kept so it can be removed before the next one is
     * posted and only one stays queued.
     */
    private Runnable marqueeRunnable;
    /**
     * Seconds until the next marquee update, from 2 to 5.
     */
    private int marqueeDelay;
    private ImageButton redPacketButton;
    private Button normalButton;

    /**
     * The static isActive guard stops a second instance from opening while one is already showing;
     * the flag tells the new activity whether its data is the latest.
     */
    public static void launch(Activity activity, boolean isLatest) {
        if (isActive)
            return;

        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatest);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Static accessors let the lambdas and anonymous callbacks below reach instance state. The
     * three WeakReference getters all return the same activityRef, so callers must cast and
     * null-check what get() returns.
     */
    public static CheckinConfig getCheckInData(CheckInDialog dialog) {
        return dialog.checkinConfig;
    }

    public static WeakReference getHostActivity(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getActivityHolder(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static void refreshCheckIn(CheckInDialog dialog) {
        dialog.refreshViews();
    }

    public static WeakReference getVideoActivityHolder(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static void accessMultipleReward(CheckInDialog dialog, String code, String adCode) {
        dialog.requestMultipleReward(code, adCode);
    }

    @Override
    public void onDataReady() {
        // The buttons must be looked up before refreshViews, because both update methods
        // dereference these fields.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showFakeWinnerMarquee();
        refreshViews();
    }

    @Override
    public void refreshView() {
        // The base refreshView is abstract: nothing to call up to.
        TextView textView = findViewById(R.id.tv_check_in_info);
        // A countdown of zero or less with check-ins still remaining means the user can check in
        // now, so the info line is hidden. With none remaining it shows a fixed come-back-tomorrow
        // text.
        if (checkinConfig.checkinCountdown <= 0 && checkinConfig.checkinRemain > 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        if (checkinConfig.checkinRemain <= 0) {
            textView.setText("明日再来吧");
            return;
        }
        // Any earlier timer is cancelled so that repeated refreshes leave only one timer writing
        // to the text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The extra 300 ms keeps the first tick from showing one second too few; for example, a
        // countdown of 60 gives 60300 ms, and the first onTick shows 60 seconds, because the cast
        // is applied before the division.
        long countdownMill = 1000L * checkinConfig.checkinCountdown + 300L;
        countDownTimer = new CountDownTimer(countdownMill, 1000L) {
            @Override
            public void onTick(long l) {
                textView.setText("距离下次签到：" + formatCountdown((int) l / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown runs out it is zeroed and the buttons are rebuilt, so they
                // switch to their available-to-check-in state.
                getCheckInData(CheckInDialog.this).checkinCountdown = 0;
                refreshCheckIn(CheckInDialog.this);
            }
        }.start();
    }

    @Override
    public void onRewardGranted(boolean showDouble, JSONObject response) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = response.optInt("coin");

        // In the double-reward case the dialog gets a top button whose data is "double".
        // onDoubleRewardChosen compares the returned code with that string. If the "mutiple"
        // object is missing, the key is empty and the multiple is 0.
        if (showDouble) {
            JSONObject object = response.optJSONObject("mutiple");
            String mutipeKey = object != null ? object.optString("key") : "";
            int mutipe = object != null ? object.optInt("mutiple") : 0;
            AdContainer.show(
                    activityRef.get(),
                    new AdConfig2()
                            .setTitle("获得奖励")
                            .setCloseButtonTextValue(coin)
                            .setAdCode("checkin_result_feed")
                            .setTopButtonText("奖励翻倍")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setCloseTime(1)
                            .setMultipleCount(mutipe)
                            .setTopButtonData("double")
                            .setTopCloseButton(true)
                            .setNoCache(true),
                    getClassName(),
                    (code) -> onDoubleRewardChosen(mutipeKey, coin, code));
        } else {
            // Without the double option, any dismissal of the reward dialog closes the activity.
            AdContainer.show(
                    activityRef.get(),
                    new AdConfig2()
                            .setTitle("获得奖励")
                            .setCloseButtonTextValue(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setCloseTime(1)
                            .setNoCache(true),
                    getClassName(),
                    (code) -> finishOnClick(code));
        }
    }

    //#region 红包签到
    private void showFakeWinnerMarquee() {
        // Builds a name from a fixed two-character prefix, six random lowercase letters and a
        // three-digit number. nextInt(899)+100 gives 100 to 998, so the number always has three
        // digits.
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char c = (char) (('a') + (int) (Math.random() * 26));
            builder.append(c);
        }
        String cent;
        int randomNumber = random.nextInt(899) + 100;
        // c is an int from 0 to 99, so each fractional bound acts like its floor. That gives 16
        // values for "6", 8 for "5.25", 9 each for "4.12", "3.88" and "2.24", 20 for "2.16", 10
        // for "1.88" and 19 for "1", for 100 in total.
        int c = random.nextInt(100);
        if (c <= 15) {
            cent = "6";
        } else if (c <= 23.75) {
            cent = "5.25";
        } else if (c <= 32.5) {
            cent = "4.12";
        } else if (c <= 41.25) {
            cent = "3.88";
        } else if (c <= 61.25) {
            cent = "2.16";
        } else if (c <= 70) {
            cent = "2.24";
        } else if (c <= 80) {
            cent = "1.88";
        } else {
            cent = "1";
        }
        String winnerName = "趣友" + builder + randomNumber;
        String amount = " 获得" + cent + "元红包";

        SpannableStringBuilder span = new SpannableStringBuilder(winnerName + amount);
        int color = Color.parseColor("#FFB821");
        // the amount always starts at index 14
        span.setSpan(new ForegroundColorSpan(color), 14, cent.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, span);

        marqueeDelay = random.nextInt(4) + 2;
        if (marqueeRunnable != null) {
            handler.removeCallbacks(marqueeRunnable);
        }
        // The method reposts itself, so the ticker keeps updating every 2 to 5 seconds until the
        // handler callbacks are removed.
        handler.postDelayed(marqueeRunnable = () -> showFakeWinnerMarquee(), marqueeDelay * 1000);
    }

    //自动倒计时
    private void tickRedPacketCountdown() {
        // retryTimes starts at 5, so after the immediate first tick and five one-second reposts,
        // the countdown ends on its own, about five seconds in. It ends early if readyFlag is set.
        if (retryTimes <= 0 || readyFlag) {
            finishRedPacket(true);
            return;
        }

        // The same pendingRunnable is reposted each time, so a single removeCallbacks in
        // finishRedPacket stops the whole countdown.
        retryTimes--;
        handler.postDelayed(pendingRunnable, 1000L);
    }

    private void onRedPacketClicked() {
        finishRedPacket(false);
    }

    private void checkInWithVideo() {
        // When no video is required, the multiple-reward feed may be preloaded, unless the rule
        // disables it, and the check-in is requested at once with no ad code.
        if (checkinConfig.isCheckVideoTypeNone()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
            return;
        }

        // Type two uses a fullscreen ad. Otherwise a reward video is used, and the header chosen
        // here is used both for the preload and for the later request.
        boolean isFullscreen = checkinConfig.isCheckVideoTypeTwo();
        String videoHeader = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";

        if (isFullscreen) {
            ServiceManager.getVideoModule().loadFullscreen(activityRef.get(), videoHeader);
        } else
            ServiceManager.getVideoModule().loadVideo(activityRef.get(), videoHeader);

        // The two-second delay gives the preload started above time before the ad is requested.
        // The VideoRewardActivity opened below is shown meanwhile.
        handler.postDelayed(() -> requestRewardVideo(isFullscreen, videoHeader), 2000);

        String data = "";
        // Day 4 and day 7 show fixed cash caps. Other days read the coin list at checkinKeepDays -
        // 1, so for example day 2 reads index 1. This relies on checkinKeepDays being at least 1
        // and within the list. A non-positive coin value falls back to a fixed cap text.
        switch (checkinConfig.checkinKeepDays) {
            case 4:
                data = "最高5元";
                break;
            case 7:
                data = "最高15元";
                break;
            default:
                int coin = checkinConfig.checkinCoinList.get(checkinConfig.checkinKeepDays - 1);
                if (coin > 0)
                    data = String.format("最高%d金币", coin);
                else
                    data = "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void requestRewardVideo(boolean isFullscreen, String videoHeader) {
        // The check-in only goes ahead if the ad reports success, and its code is passed on to
        // requestCheckIn. A failed or invalid video closes the activity without checking in.
        ServiceManager.getAdModule().reloadAd(new AdBuilder(activityRef.get())
                        .setEnabled(isFullscreen).setHeader(videoHeader).setAutoPlay(false),
                new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onAdVideoBarClick() {
                        SessionHelper.onSessionEnd(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        SessionHelper.onSessionStart(this);
                    }

                    @Override
                    public void onVideoShow(String code) {
                        // Starts preloading the multiple-reward feed while the video plays, so the
                        // follow-up reward dialog can use it.
                        ServiceManager.getVideoModule().
                                loadFeed((Activity) getHostActivity(CheckInDialog.this).get(),
                                        "checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean result, String code) {
                        if (result) {
                            requestCheckIn(false, false, code);
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void finishOnClick(String s) {
        finish();
    }

    private void finishRedPacket(boolean fromTimeout) {
        // While paused, a click is dropped, but a timed-out countdown is recorded in pendingFlag,
        // and onResume completes it later.
        if (paused) {
            noopInt(true);
            if (fromTimeout) {
                pendingFlag = true;
            }
            return;
        }

        // Clears the deferred flag and stops the countdown, so a click and a timeout cannot both
        // complete the check-in.
        pendingFlag = false;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // If a check-in is available, it is reported and started through the throttled path.
        // Otherwise the button acts as an earn-more-coins exit and closes the activity.
        if (checkinConfig.isCheckinAvailable()) {
            reportCheckin(0, "红包签到点击");
            checkInThrottled();
        } else {
            reportCheckin(0, "赚取更多金币点击");
            finish();
        }
    }

    private void updateRedPacketButton() {
        // When the red-packet button is shown and a check-in is available, it pulses and, with
        // autoCheckin on, starts the five-second auto countdown. Otherwise it shows the more-coins
        // image with no countdown.
        if (!checkinConfig.displayRpBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (checkinConfig.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkinConfig.autoCheckin) {
                retryTimes = 5;
                // pendingRunnable and retryTimes are shared with the normal button's countdown. On
                // a single refresh only one of them starts, because this one requires displayRpBtn
                // and the normal one requires its absence.
                handler.post(pendingRunnable = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }
    //#endregion


    //#region 普通签到
    private void onNormalClicked() {
        finishNormal(false);
    }

    //自动倒计时
    private void tickNormalCountdown() {
        // This mirrors tickRedPacketCountdown: up to five one-second reposts, then
        // finishNormal(true).
        if (retryTimes <= 0 || readyFlag) {
            finishNormal(true);
            return;
        }
        retryTimes--;
        handler.postDelayed(pendingRunnable, 1000L);
    }

    private void onDoubleRewardChosen(String mutipeKey, int coin, String code) {
        // Only the "double" data from the top button asks for the multiplied reward. Any other
        // dismissal closes the activity.
        if ("double".equals(code)) {
            requestMultipleCheckIn(mutipeKey);
            reportCheckin(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void finishNormal(boolean fromTimeout) {
        // Like finishRedPacket, a timeout that arrives while paused is deferred through
        // pendingFlag, and clicks while paused are ignored.
        if (paused) {
            if (fromTimeout)
                pendingFlag = true;
            return;
        }

        pendingFlag = false;

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (!checkinConfig.isCheckinAvailable()) {
            finish();
        } else {
            // The result feed is preloaded before doCheckIn, unless the rule disables it, so it
            // can serve the reward dialog shown in onRewardGranted. The report label tells a
            // timeout apart from a real click.
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_result_feed");
            }
            reportCheckin(0, fromTimeout?"普通签到超时点击" : "普通签到点击");
            doCheckIn();
        }
    }

    private void requestMultipleCheckIn(String mutipeKey) {
        boolean isNone = checkinConfig.isCheckVideoTypeNone();
        // With no video type, the multiple reward is requested at once. Otherwise a fullscreen or
        // reward ad must succeed first. In every case the reward dialog later uses the
        // "checkin_multiple_feed" ad code.
        if (isNone) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleReward(mutipeKey, "checkin_multiple_feed");
        } else {
            boolean isFullscreen = checkinConfig.isCheckVideoTypeTwo();
            String adCode = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

            ServiceManager.getAdModule().reloadAd(new AdBuilder(activityRef.get())
                            .setEnabled(isFullscreen).setHeader(adCode),
                    new AdCallbacks.VideoAdCallback() {
                        @Override
                        public void onAdVideoBarClick() {
                            SessionHelper.onSessionEnd(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            SessionHelper.onSessionStart(this);
                        }

                        @Override
                        public void onVideoShow(String code) {
                            ServiceManager.getVideoModule().
                                    loadFeed((Activity) getVideoActivityHolder(CheckInDialog.this).get(),
                                            "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean result, String code) {
                            if (result) {
                                requestMultipleReward(mutipeKey, "checkin_multiple_feed");
                            } else {
                                // An invalid video shows a toast and closes the activity, so no
                                // multiplied reward is requested.
                                ToastHelper.show("无效视频, 请稍后再试");
                                CheckInDialog.this.finish();
                            }
                        }
                    });
        }
    }

    private void requestMultipleReward(String code, String adCode) {
        // Sends the multiple key as the "code" parameter. Every outcome below ends by closing the
        // activity, either directly or when the reward dialog is dismissed.
        RequestBuilder.ofPlain(ServiceManager.getAppModule().getApiHost(),"Charge/MultipleDo")
                .addParam("code", code)
                .request(new RequestModule.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response is treated as zero coins and takes the failure branch.
                        int coin = 0;
                        if (response != null) {
                            coin = response.optInt("coin");
                        }

                        if (coin > 0) {
                            String coinStr = "";
                            String coinUint = "";

                            // Amounts above 10000 coins are shown as yuan with one decimal, for
                            // example 15000 as "1.5" yuan. Exactly 10000 stays as "10000" coins.
                            if (coin > 10000) {
                                coinStr = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                coinUint = "元";
                            } else {
                                coinStr = String.format(Locale.getDefault(), "%d", coin);
                                coinUint = "金币";
                            }

                            AdContainer.show(
                                    (Activity) getActivityHolder(CheckInDialog.this).get(),
                                    new AdConfig2()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coinStr)
                                            .setRewardUnit(coinUint)
                                            .setAdCode(adCode)
                                            .setText1("奖励到账中")
                                            .setText2("收下奖励")
                                            .setCloseTime(1)
                                            .setNoCache(true),
                                    getClassName(),
                                    (code) -> finishOnDismiss(code));
                        } else {
                            ToastHelper.show("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastHelper.show(error);
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtil.succeed(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtil.cancel(this, success);
                    }
                });
    }

    private void finishOnDismiss(String code) {
        finish();
    }

    private void updateNormalButton() {
        // The normal button is hidden when check-in is off, or when the red-packet button is shown
        // and no check-in is available, so the red-packet button then serves as the only action.
        if (!checkinConfig.checkin || (checkinConfig.displayRpBtn && !checkinConfig.isCheckinAvailable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        // Next to the red-packet button this is a plain text link with the general coin amount. On
        // its own it becomes the image button, with the pulse and auto countdown when available.
        if (checkinConfig.displayRpBtn) {
            normalButton.setBackground(null);

            if (checkinConfig.checkinFromGeneral > 0)
                normalButton.setText(String.format("普通签到(%d金币)", checkinConfig.checkinFromGeneral));
            else
                normalButton.setText("普通签到");
        } else {
            if (!checkinConfig.isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinConfig.autoCheckin) {
                    retryTimes = 5;
                    handler.post(pendingRunnable = () -> tickNormalCountdown());
                }
            }
            normalButton.setText(null);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The margin is 2dp below the red-packet button, or 18dp when this button stands alone.
        layoutParams.topMargin = DisplayUtils.dpToPx(this, checkinConfig.displayRpBtn ? 2.0f : 18.0f);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClicked);
    }
    //#endregion

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void bindDayView(int day, int coinValue) {
        // day is counted from 1, so it indexes dayViews at day - 1. Days 3 and 7 have no coin text
        // set, and day 7 uses the big background variants.
        View dayView = dayViews[day - 1];
        TextView tvCheckInTitle = dayView.findViewById(R.id.tv_day_title);

        ImageView ivCheckInBg = dayView.findViewById(R.id.iv_day_bg);

        boolean stage2 = day == 7;
        if (day != 3 && day != 7) {
            TextView coinTextView = dayView.findViewById(R.id.tv_day_coin);
            coinTextView.setText(String.valueOf(coinValue));
        }

        // The current day is highlighted only while check-ins remain. The current day with none
        // left falls through to the claimed, gray branch, and later days show their day number in
        // orange.
        if (day == checkinConfig.checkinKeepDays && checkinConfig.checkinRemain > 0) {
            tvCheckInTitle.setBackgroundResource(stage2 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big :
                        R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvCheckInTitle.setText("可领" + checkinConfig.checkinRemain + "次");

            LottieAnimationView laRedPacketAnim = dayView.findViewById(R.id.lv_day);
            // Starts the Lottie animation only when its state check fails, so repeated refreshes
            // do not restart it.
            if (!laRedPacketAnim.㪻()) {
                laRedPacketAnim.setVisibility(View.VISIBLE);
                laRedPacketAnim.ധ();
                laRedPacketAnim.setRepeatCount(Animation.INFINITE);
            }

            int redNormalRes = day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            int redBigRes = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            ivCheckInBg.setImageResource(stage2 ? redBigRes : redNormalRes);
        } else if (day > checkinConfig.checkinKeepDays) {
            tvCheckInTitle.setText(String.format("第%d天", day));
            tvCheckInTitle.setBackgroundResource(stage2 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            int orangeNormalRes = day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            int orangeBigRes = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            ivCheckInBg.setImageResource(day == 7 ? orangeBigRes : orangeNormalRes);
        } else {
            tvCheckInTitle.setText("已领取");
            tvCheckInTitle.setBackgroundResource(stage2 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            int grayNormalRes = day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
            int grayBigRes = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray;
            ivCheckInBg.setImageResource(day == 7 ? grayBigRes : grayNormalRes);
        }
    }

    // No base method of this name: kept as a plain method.
    public void onRelease() {
    }

    /**
     * Rebuilds both buttons. The order does not matter, because each one reads only checkinConfig.
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void checkInThrottled() {
        // Repeated calls under the same key within two seconds are throttled, so a click and an
        // auto timeout close together do not start two video check-ins.
        QfqFunctionUtil.throttle("doCheckInPacket", this::checkInWithVideo, 2000L);
    }

    private void animScaleIn(View target) {
        // Scales up to 1.1 around the centre and fades to 0.9 alpha, reversing forever every 500
        // ms. The shared interpolator keeps the two effects in step.
        if (target == null) return;
        ScaleAnimation enter = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enter.setDuration(500);
        enter.setFillAfter(true);//动画结束后，保持动画状态
        enter.setRepeatMode(Animation.REVERSE);
        enter.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet =  new AnimationSet(true);
        animationSet.addAnimation(enter);
        animationSet.addAnimation(alphaAnimation);

        // Clears any earlier animation so that each refresh restarts the pulse instead of stacking
        // a new one.
        target.clearAnimation();
        target.startAnimation(animationSet);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a countdown that timed out while paused, taking whichever button path matches
        // displayRpBtn.
        if (!paused && pendingFlag) {
            noopString();
            if (checkinConfig.displayRpBtn) {//红包
                finishRedPacket(true);
            } else {
                finishNormal(true);
            }
        }
    }

    @Override
    public void finish() {
        // Each close path in this class goes through this override, so cancelTimers runs before
        // the activity finishes.
        cancelTimers();
        super.finish();
    }

    public static int noopInt(boolean flag) {
        return 230407705;
    }

    public static String noopString() {
        return "lbeorj";
    }
}
