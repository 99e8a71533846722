/*
 * Shows a seven-day check-in dialog driven by the check-in setting LiveData in
 * UserCenterRepository: each CheckInInfo it emits is stored in checkInInfo, and refreshUi redraws
 * the day cells, buttons, countdown and feed ad from it. The normal button posts Home/Checkin with
 * checkinType 0 and then offers a rewarded video that doubles the reward; a successful video is
 * submitted to Charge/MultipleDo. The red-packet button, or the automatic check-in 5 s after a
 * refresh, opens VideoRewardActivity, plays a rewarded video and posts checkinType 1. One Handler
 * runs all delayed work, and onDestroy clears it along with the countdown timer. The static
 * isVisible flag stops launch from starting a second dialog.
 */
package app.checkin.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.reward.app.R;
import app.ads.loader.facade.AdFacade;
import app.checkin.model.CheckInInfo;
import app.net.api.ApiRequest;

import app.swipe.round.RoundFrameLayout;

import app.util.AdCacheUtil;
import ad.adapter.DisplayUtils;
import app.device.compat.StatusBarUtils;
import security.SizeFormatter;
import app.util.ToastUtil;

import app.usercenter.AppContext;
import app.usercenter.UserCenterRepository;

import ads.reward.AdService;
import ads.reward.AdUtils;
import ads.reward.ServiceLocator;

import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;
import app.ads3.VideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Set true in onCreate and false in onDestroy. While it is true, launch returns without
     * starting anything.
     */
    private static boolean isVisible;

    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView countdownText;
    private ImageButton redPacketBtn;
    private ImageButton closeBtn;
    private Button normalBtn;
    private RoundFrameLayout adContainer;
    private LinearLayout parentLayout;
    private TextView rewardText;

    private CheckInInfo checkInInfo;

    private boolean showRedPacket;

    private CountDownTimer countDownTimer;
    /**
     * Seconds until the next ticker message. It is redrawn every round as 2 to 5.
     */
    private int tipDelaySec = 0;
    /**
     * Pending ticker callback, kept so that a new round can remove it before posting the next one.
     */
    private Runnable tipRunnable;
    /**
     * Pending automatic check-in, kept so that button clicks and later refreshes can cancel it.
     */
    private Runnable autoCheckinRunnable;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. The
     * ticker, the automatic check-in and the delayed red-packet ad all share it.
     */
    private Handler handler = new Handler();
    /**
     * Passed to ad and request callbacks. get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * True when the launcher says the repository already holds fresh settings. Otherwise the first
     * LiveData value is skipped and a new request is issued.
     */
    private boolean hasLatestData = false;
    /**
     * Ad slot keys used by the doubling flow: the feed shown in reward popups and the rewarded
     * video.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";
    private final String multipleRewardKey = "checkin_multiple_reward";

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Always marks the data as fresh, so a dialog started here does not request the settings
     * again. It is started for a result, so the caller receives onActivityResult with requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isVisible) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);

        activityRef = new WeakReference<>(this);

        // bindViews must run before startTipRolling, because the ticker writes straight into
        // rewardText.
        bindViews();
        startTipRolling();

        isVisible = true;

        Intent intent = getIntent();

        if (intent != null) {
            // If the extra is missing, the current default of false is kept, so a launch made any
            // other way triggers a settings request.
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }

        if (!hasLatestData) {
            // The reply comes back through the same LiveData that is observed below.
            UserCenterRepository.getInstance().requestCheckinSetting(null, 0);
        }

        // Observing with this activity as owner stops delivery after destroy. LiveData hands a new
        // observer its current value first, which is why onCheckInInfoChanged may skip that value.
        UserCenterRepository.getInstance().getCheckinSettingLiveData().observe(this, this::onCheckInInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isVisible = false;
    }

    private void onCheckInInfoChanged(CheckInInfo checkInInfo) {
        // Without fresh data the first (cached) value is skipped and the requested one is awaited
        if (!hasLatestData) {
            hasLatestData = true;
            return;
        }
        // Null values are ignored. A value with check-in closed ends the dialog instead of drawing
        // it.
        if (checkInInfo != null) {
            this.checkInInfo = checkInInfo;
            if (!this.checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            // Captured before refreshUi because both button updates branch on it.
            showRedPacket = this.checkInInfo.isDisplayRPBtn();
            refreshUi();
        }
    }


    /**
     * Each day array is indexed by day minus one, from day 1 at index 0 to day 7 at index 6, and
     * updateDayViews relies on that order. The countdown stays hidden until updateCountdown
     * decides otherwise.
     */
    private void bindViews() {
        rewardText = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[7];
        dayBgViews[0] = findViewById(R.id.iv_day1_bg);
        dayBgViews[1] = findViewById(R.id.iv_day2_bg);
        dayBgViews[2] = findViewById(R.id.iv_day3_bg);
        dayBgViews[3] = findViewById(R.id.iv_day4_bg);
        dayBgViews[4] = findViewById(R.id.iv_day5_bg);
        dayBgViews[5] = findViewById(R.id.iv_day6_bg);
        dayBgViews[6] = findViewById(R.id.iv_day7_bg);

        dayLottieViews = new LottieAnimationView[7];
        dayLottieViews[0] = findViewById(R.id.lv_day1);
        dayLottieViews[1] = findViewById(R.id.lv_day2);
        dayLottieViews[2] = findViewById(R.id.lv_day3);
        dayLottieViews[3] = findViewById(R.id.lv_day4);
        dayLottieViews[4] = findViewById(R.id.lv_day5);
        dayLottieViews[5] = findViewById(R.id.lv_day6);
        dayLottieViews[6] = findViewById(R.id.lv_day7);

        dayStateViews = new TextView[7];
        dayStateViews[0] = findViewById(R.id.tv_day1_state);
        dayStateViews[1] = findViewById(R.id.tv_day2_state);
        dayStateViews[2] = findViewById(R.id.tv_day3_state);
        dayStateViews[3] = findViewById(R.id.tv_day4_state);
        dayStateViews[4] = findViewById(R.id.tv_day5_state);
        dayStateViews[5] = findViewById(R.id.tv_day6_state);
        dayStateViews[6] = findViewById(R.id.tv_day7_state);


        countdownText = findViewById(R.id.tv_check_in_info);
        countdownText.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Runs for every new CheckInInfo and again when the countdown ends. Each run therefore reloads
     * the feed ad, reports a display event and re-posts the automatic check-in.
     */
    private void refreshUi() {
        if (checkInInfo == null) {
            return;
        }
        AdFacade.loadFeedInContainer(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button shows only when getCheckinCloseAble() returns exactly 1.
        closeBtn.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        updateDays(checkInInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkInInfo.isIsautocheckin()) {
            // Removing the previous runnable keeps repeated refreshes from queuing two automatic
            // check-ins.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::autoCheckin, 5000);
        }
        reportCheckinStat(0, "签到弹窗展示");
        // Preloads the feed that the reward popup will show.
        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedKey);
    }

    /**
     * Fires 5 s after a refresh when isIsautocheckin is true. It opens the red packet only when
     * the countdown is zero; otherwise it only reports a statistic.
     */
    private void autoCheckin() {
        if (checkInInfo.getCheckinCountdown() == 0) {
            reportCheckinStat(0, "红包签到点击");
            openRedPacket();
        } else {
            reportCheckinStat(0, "赚取更多金币点击");
        }
    }

    private void updateDays(int checkinKeepDays) {
        if (checkInInfo == null) {
            return;
        }
        showDayCoins();
        updateDayViews(checkinKeepDays);
    }

    /**
     * Walks the first min(keepDays, 7) cells. For example, with keepDays 3 and remain 2, days 1
     * and 2 get the gray "claimed" look and day 3 shows "可领2次" with a looping Lottie animation.
     * When remain is 0, the current day also gets the claimed look. Cells past keepDays keep their
     * layout defaults, and a keepDays of 0 or less changes nothing.
     */
    private void updateDayViews(int checkinKeepDays) {
        boolean isLastDay = false;
        boolean canCheckin = checkInInfo.getCheckinRemain() != 0;
        int checkInDay = checkinKeepDays > dayStateViews.length ? dayStateViews.length : checkinKeepDays;
        for (int i = 0; i < checkInDay; i++) {
            int dayIndex = i + 1;
            // Day 7 uses the larger "ten" drawables in both branches.
            isLastDay = dayIndex == 7;
            final TextView dayState = dayStateViews[i];
            if (dayIndex == checkinKeepDays && canCheckin) {
                int bottomRes = isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom;
                dayState.setBackgroundResource(bottomRes);
                dayState.setText("可领" + checkInInfo.getCheckinRemain() + "次");

                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.ധ();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                int topRes;
                if (dayIndex == 3) {
                    topRes = R.drawable.five_gray;
                } else {
                    topRes = isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark;
                }
                dayBgViews[i].setBackgroundResource(topRes);
                dayState.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayState.setText("已领取");
            }
        }
    }

    /**
     * When showRedPacket is false, the button is hidden. Otherwise it pulses when a check-in is
     * available and shows the "more" background when it is not. The listener is attached in every
     * case.
     */
    private void updateRedPacketButton() {
        if (showRedPacket) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketBtnClick);
    }

    /**
     * With no check-in available, the button only closes the dialog. Otherwise the pending
     * automatic check-in is cancelled so the red-packet flow cannot start twice.
     */
    private void onRedPacketBtnClick(View view) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            reportCheckinStat(0, "红包签到点击");
            openRedPacket();
        } else {
            reportCheckinStat(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Gives the normal button one of three roles. It is hidden when isIscheckin is false. Next to
     * a red packet it is a plain text button, 2 dp below, showing the general coin amount, and
     * hidden when unavailable. Without a red packet it is the main image button, 18 dp below with
     * no text, pulsing when available.
     */
    private void updateNormalButton() {
        if (!checkInInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        } else if (showRedPacket) {
            if (!isCheckinAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkInInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 2.0F);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            if (!isCheckinAvailable()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 18.0F);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalBtn, this::onNormalBtnClick);
    }

    /**
     * When no red packet is shown and nothing is available, the button carries the "more" image
     * and only closes the dialog.
     */
    private void onNormalBtnClick() {
        if (!showRedPacket && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportCheckinStat(0, "普通签到点击");
        // The doubling video is preloaded before the check-in reply arrives.
        AdCacheUtil.loadVideo(activityRef.get(), multipleRewardKey);
        // checkinType 0 marks the normal path; the red-packet path sends 1.
        ApiRequest.post(AppContext.getContext(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // The reply carries the coins earned and a "mutiple" object holding the
                        // multiplier and a key. That key is later sent as "code" to
                        // Charge/MultipleDo.
                        if (data != null) {
                            int coin = data.optInt("coin");

                            JSONObject obj = data.optJSONObject("mutiple");
                            int mutiple = obj.optInt("mutiple");
                            String key = obj.optString("key");

                            reportCheckinStat(coin, "签到成功");

                            Activity activity = activityRef.get();
                            RewardDialogConfig rewardDialogConfig = new RewardDialogConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(multipleFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元",
                                            UserCenterRepository
                                                    .getInstance().getCoinCount(),
                                            UserCenterRepository
                                                    .getInstance().getCash()))
                                    .setTopText("奖励翻倍")
                                    .setMultipleCount(mutiple);
                            // A popup button reporting "double" starts the doubling video. Any
                            // other button text closes the dialog.
                            AdFacade.loadPopWindow(activity, getActivityName(), rewardDialogConfig.setTopData("double").setTopClose(true).setNoCache(true), (buttonText) -> {
                                if ("double".equals(buttonText)) {
                                    requestAdReward(key, multipleRewardKey, multipleFeedKey);
                                    reportCheckinStat(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    finish();
                                }
                            });

                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                            // The dialog is hidden rather than finished, so the activity stays
                            // alive for the popup and video callbacks.
                            if (parentLayout != null) {
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError2(String msg) {
                        // Shows the server message, or a default text when it is empty, and then
                        // closes.
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }
                });
    }

    /**
     * Plays the rewarded video in slotId and preloads the feed once the video shows. Success
     * submits key for the multiplied reward; failure closes the dialog. Skipping does nothing
     * here.
     */
    private void requestAdReward(String key, String slotId, String feedSlotId) {
        AdFacade.loadRewardedVideo(activityRef.get(), new AdRequestBuilder().setSlotId(slotId).setAutoClose(false), new VideoListener() {
            @Override
            public void onVideoSkip() {
            }
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), feedSlotId);
            }

            @Override
            public void onResponse(boolean success, String error) {
                if (success) {
                    submitMultipleReward(key, feedSlotId);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Wraps key as the "code" field of a JSON body. A JSONException is only logged, so the request
     * is still sent.
     */
    private void submitMultipleReward(String key, String slotId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getDataService().put(AppContext.getContext(), "Charge/MultipleDo",
                jsonObject, new AdService.AdResponseListener() {
                    @Override
                    public void onErrorResponse(String error) {
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {

                        if (response == null) {
                            finish();
                            return;
                        }


                        int status = response.optInt("status");
                        JSONObject model = response.optJSONObject("model");

                        int coin = 0;
                        if (model != null) {
                            coin = model.optInt("coin");
                        }

                        // The popup is shown only when status is 0, model exists and coin is
                        // positive. For example, status 0 with coin 0 closes the dialog silently.
                        if (status != 0 || model == null || coin <= 0) {
                            finish();
                            return;
                        }

                        // "ext" supplies the balance shown under the reward. Any exception while
                        // building the popup is caught, and finally always closes the dialog,
                        // whether or not the popup was requested.
                        try {
                            JSONObject rewardInfo = response.optJSONObject("ext");
                            Activity activity = activityRef.get();
                            RewardDialogConfig rewardDialogConfig = new RewardDialogConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(slotId)
                                    .setCoinDesc(String.format("%d≈%.2f元",
                                            rewardInfo.getInt("coin"),
                                            rewardInfo.optDouble("cash")));
                            AdFacade.loadPopWindow(activity, rewardDialogConfig.setNoCache(true));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            finish();
                        }
                    }
                });
    }

    /**
     * Runs only when the list has exactly seven entries. It fills days 1, 2, 4, 5 and 6 from
     * indices 0, 1, 3, 4 and 5; days 3 and 7 keep their layout text.
     */
    private void showDayCoins() {
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Looks the view up on every call and returns it so that callers can chain further changes.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * Both conditions must hold. Countdown 0 with remain 1 gives true; countdown 120 with remain
     * 1, or countdown 0 with remain 0, gives false.
     */
    public boolean isCheckinAvailable() {
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    private void onCloseClick(View v) {
        // Clears every queued callback on the shared handler, including the ticker, the automatic
        // check-in and any delayed red-packet ad, before closing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinStat(0, "关闭按钮点击");
        finish();
    }

    /**
     * If remain is 0, the text reads "come back tomorrow" and no timer runs. If remain is positive
     * but the countdown is not zero, a per-second timer runs. When it ends, the countdown is set
     * to 0 and refreshUi redraws everything as available.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            countdownText.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                countdownText.setText("明日再来吧");
            } else {
                countdownText.setText("距离下次签到："
                        + SizeFormatter.formatDuration(checkInInfo.getCheckinCountdown()));
                // refreshUi can run repeatedly, so the old timer is cancelled before a new one is
                // made.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds and the timer works in milliseconds. For example, 90
                // becomes 90000 ms, ticking every 1000 ms.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Converts the remaining milliseconds to whole seconds for display. For
                        // example, 89500 ms shows as 89.
                        countdownText.setText("距离下次签到："
                                + SizeFormatter
                                .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        checkInInfo.setCheckinCountdown(0);
                        refreshUi();
                    }
                }.start();
            }
        } else {
            countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a random ticker line: six random lowercase letters, a number, and an amount chosen by
     * weighted thresholds. The amount is colored, and the method then reposts itself so a new line
     * appears every 2 to 5 seconds.
     */
    private void startTipRolling() {
        Random random = new Random();
        String after = "";
        for (int i = 0; i < 6; i++) {
            char a = (char) (Math.random() * 26 + 'a');
            after += a;
        }
        // nextInt(899) + 100 yields 100 to 998, so the number always has three digits.
        int num = random.nextInt(899) + 100;
        String bonus;
        // A value from 0 to 99 is compared against rising thresholds. For example, 10 gives "6",
        // 20 gives "5.25", 50 gives "2.16" and 99 gives "1".
        int randomBonus = random.nextInt(100);
        if (randomBonus <= 15) {
            bonus = "6";
        } else if (randomBonus <= 23.75) {
            bonus = "5.25";
        } else if (randomBonus <= 32.5) {
            bonus = "4.12";
        } else if (randomBonus <= 41.25) {
            bonus = "3.88";
        } else if (randomBonus <= 61.25) {
            bonus = "2.16";
        } else if (randomBonus <= 70.0) {
            bonus = "2.24";
        } else if (randomBonus <= 80) {
            bonus = "1.88";
        } else {
            bonus = "1";
        }
        String text = "趣友" + after + num + " 获得" + bonus + "元红包";
        SpannableStringBuilder stringContent = new SpannableStringBuilder(text);
        ForegroundColorSpan clrSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount always starts at index 14: 2 + 6 letters + 3 digits + 3
        stringContent.setSpan(clrSpan, 14, 14 + bonus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(stringContent);

        tipDelaySec = random.nextInt(4) + 2;
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }
        handler.postDelayed(tipRunnable = () -> {
            startTipRolling();
        }, tipDelaySec * 1000);
    }

    /**
     * The dialog is hidden at once, whatever the throttle call does with showRedPacketRule.
     */
    private void openRedPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::showRedPacketRule, 2000L);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the repository's current value, not the field, and does nothing when it is null. It
     * preloads the red-packet video and requests it 2 s later. For keepDays 4 the text is "最高5元",
     * and for 7 it is "最高15元". Any other value reads the coin list at index keepDays, the next
     * day's entry: keepDays 2 with list [10,20,30,…] gives "最高30金币". A short list or a zero coin
     * gives "最高1元".
     */
    private void showRedPacketRule() {
        CheckInInfo checkInInfo = UserCenterRepository.getInstance().getCheckinSettingLiveData().getValue();
        if (checkInInfo == null) {
            return;
        }
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(this::requestRedPacketAd, 2000);
        String result = "";
        switch (checkInInfo.getCheckinKeepDays()) {
            case 4:
                result = "最高5元";
                break;
            case 7:
                result = "最高15元";
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            default:
                int coin = 0;
                if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() > checkInInfo.getCheckinKeepDays()) {
                    coin = checkInInfo.getCheckinCoinList().get(checkInInfo.getCheckinKeepDays());
                }
                if (coin > 0) {
                    result = String.format("最高%d金币", coin);
                } else {
                    result = "最高1元";
                }
                break;
        }

        // The chosen text reaches VideoRewardActivity through the "data" extra.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", result);
        startActivity(intent);
    }

    /**
     * Success passes the returned adCode on to doAdCheckin; failure closes the dialog.
     */
    private void requestRedPacketAd() {
        AdFacade.loadRewardedVideo(activityRef.get(), new AdRequestBuilder().setSlotId("checkin_RP_reward").setAutoClose(false), new VideoListener() {
            @Override
            public void onVideoSkip() {
            }
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), multipleFeedKey);
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (success) {
                    doAdCheckin(adCode);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Posts checkinType 1. The ad parameters are added only when adCode is non-empty. After a
     * reply the dialog always closes, with the reward popup requested first when data arrived.
     */
    private void doAdCheckin(String adCode) {
        ApiRequest request = ApiRequest.post(AppContext.getContext(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.toPixels(4));
        }
        request.execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    reportCheckinStat(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardDialogConfig rewardDialogConfig = new RewardDialogConfig();
                    AdFacade.loadPopWindow(activity, rewardDialogConfig
                            .setRewardCount(coin).setAdCode(multipleFeedKey)
                            .setCoinDesc(String.format("%d≈%.2f元",
                                    UserCenterRepository
                                            .getInstance().getCoinCount(),
                                    UserCenterRepository
                                            .getInstance().getCash())).setNoCache(true));
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onError2(String msg) {
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }
        });
    }

    /**
     * Sends a "checkinWindows" event built from checkInInfo, so it must only run once that field
     * is set. A gold of 0 and an empty event name are left out. windows_type depends only on the
     * countdown being zero.
     */
    private void reportCheckinStat(int gold, String event) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkInInfo.getCheckinKeepDays())
                .params("account_coins", UserCenterRepository.getInstance().getCoinCount())
                .params("windows_type", checkInInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        if (gold != 0) {
            qfqStatistics.params("checkin_goldearned_number", gold);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            qfqStatistics.params("checkin_event", event);
        }
        qfqStatistics.send();
    }

    /**
     * Pulses the view around its center: scale from 1.0 to 1.1 and alpha from 1.0 to 0.9 over 500
     * ms, reversing forever. A null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(ValueAnimator.RESTART);
        alphaAnimation.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Only preloads the "checkin_feed" feed ad for the given activity.
     */
    public static void openFeedPage(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    /**
     * The simple class name is passed to loadPopWindow as the calling screen's name.
     */
    private String getActivityName() {
        return getClass().getSimpleName();
    }
}
