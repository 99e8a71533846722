/*
 * Runs the newcomer check-in dialog: onDataReady preloads a video or feed ad, and refreshView
 * wires the claim button and starts the button countdown. A manual tap, or the end of the
 * automatic countdown, goes through startCheckin, which leads to loadVideoThenClaim. That either
 * shows the reward ad before requestCheckIn, calls doCheckIn directly, or finishes.
 * onRewardGranted opens the matching result screen and closes this one. The methods share handler,
 * pendingRunnable, retryTimes, pendingFlag, fullscreen and countDownTimer.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.pub.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;
import checkin.ui.CheckInBaseActivity;

import org.json.JSONObject;

import ads.AdBuilder;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

import sdk.core.AdModule;
import sdk.core.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialogActivity extends CheckInBaseActivity {

    /**
     * Does nothing while isActive is set, so a second call cannot stack another dialog;
     * isLatestData travels as an intent extra.
     */
    public static void start(Activity act, boolean isLatestData) {
        if (isActive) {
            return;
        }

        Intent intent = new Intent(act, CheckinDialogActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        act.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onDataReady() {
        // Only preloads here; the ad is shown later in showMultipleRewardAd, which reads the
        // fullscreen value assigned on the line below. If doubleCheckin is off or the video type
        // is none, fullscreen keeps its previous value.
        if (checkinConfig.doubleCheckin) {
            if (!checkinConfig.isCheckVideoTypeNone()) {
                if (fullscreen = checkinConfig.isCheckVideoTypeTwo()) {
                    ServiceManager.getVideoModule().loadFullscreen(activityRef.get(), getFullscreenFeedKey());
                } else {
                    ServiceManager.getVideoModule().loadVideo(activityRef.get(), getRewardFeedKey());
                }
            }
        } else {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    /**
     * The same key is used to preload and to show the fullscreen ad, so both uses must stay in
     * step.
     */
    private String getFullscreenFeedKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardFeedKey() {
        return "checkin_multiple_reward";
    }

    @Override
    public void refreshView() {
        View llAction = findViewById(R.id.ll_action);
        // A tap is a manual claim, so startCheckin gets false and a paused dialog drops it instead
        // of deferring it.
        QfqFunctionUtil.setClickEvent(llAction, this::onClaimClick);

        updateCountdownText();
    }

    private void onClaimClick() {
        startCheckin(false);
    }

    /**
     * 更新签到按钮的倒计时
     */
    private void updateCountdownText() {
        // Cancels any queued tick first, so repeated calls (for example from the day timer's
        // onFinish) never run two countdown loops on one TextView.
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (checkinConfig.isCheckinAvailable()) {
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }

            if (checkinConfig.doubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (!checkinConfig.autoCheckin) {
                tvCountdown.setText("领取");
                return;
            }

            // Restarts the automatic countdown at 3 seconds each time the button is refreshed.
            retryTimes = 3;
            pendingRunnable = () -> updateClaimCountdown(tvCountdown);
            handler.post(pendingRunnable);
        } else {
            tvCountdown.setText("赚取更多金币");
        }
    }

    /**
     * 更新签到按钮的倒计时
     */
    private void updateClaimCountdown(TextView tvCountdown) {
        // From 3, the button shows 3, 2 and 1 one second apart, then shows 0 and claims
        // automatically; a dead activity claims at once, and a negative count is shown as 0.
        if (retryTimes <= 0 || isActivityDead()) {
            tvCountdown.setText(String.format("领取(%ds)", retryTimes < 0 ? 0 : retryTimes));
            startCheckin(true);
            return;
        }

        tvCountdown.setText(String.format("领取(%ds)", retryTimes));
        retryTimes--;
        // Reposts pendingRunnable, which is the lambda that calls back into this method, so the
        // loop continues until retryTimes reaches 0.
        this.handler.postDelayed(pendingRunnable, 1000);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic check-in that startCheckin deferred with pendingFlag while the
        // dialog was paused.
        if (!paused && pendingFlag) {
            startCheckin(true);
        }
    }

    /**
     * 刷新签到弹窗列表信息
     *
     * @param day  第几天
     * @param coin 当天的金币数
     */
    @Override
    public void bindDayView(int day, int coin) {
        // day is 1-based, so day 1 maps to dayViews[0]; the item equal to checkinKeepDays is
        // today, lower days are past and higher days are future.
        View item = dayViews[day - 1];
        TextView title = item.findViewById(R.id.tv_day_title);
        TextView desc = item.findViewById(R.id.tv_day_desc);
        if (day == checkinConfig.checkinKeepDays) {
            // With no claims left, today is marked done; the title depends on whether a countdown
            // to the next claim is still running.
            if (checkinConfig.checkinRemain <= 0) {//今日签到已用
                item.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                title.setText(checkinConfig.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                desc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkinConfig.checkinCountdown > 0) {
                    // Cancels the previous timer so a rebind cannot leave two timers writing the
                    // same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Adds 300 ms of slack; for example, a countdown of 60 gives 60300 ms with
                    // one-second ticks. onTick casts to int before dividing, then formats whole
                    // seconds.
                    countDownTimer = new CountDownTimer(300 + checkinConfig.checkinCountdown * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            title.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Clears the countdown and calls updateCountdownText, so the claim
                            // button is re-evaluated once waiting ends.
                            checkinConfig.checkinCountdown = 0;
                            title.setText(String.format("可领%d次", checkinConfig.checkinRemain));
                            updateCountdownText();
                        }
                    }.start();
                } else {
                    title.setText(String.format("可领%d次", checkinConfig.checkinRemain));
                }
                // Days 3 and 7 carry their own prize images and get no shine; the getAnimation
                // check keeps rebinding from restarting the rotation.
                if (day != 3 && day != 7) {
                    ImageView iv_day_state_shine = item.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000);
                        animation.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(animation);
                    }
                }
                title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                desc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            item.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkinConfig.checkinKeepDays) {
            title.setText("已领取");
            title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            desc.setTextColor(Color.parseColor("#FFE63214"));
            item.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% opacity and get a tick mark.
            item.setAlpha(0.3f);
            item.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            title.setText(String.format("第%d天", day));
            title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            desc.setTextColor(Color.parseColor("#FFE63214"));
            item.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView day_state = item.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed prize text, while the other days show the coin amount passed in.
        switch (day) {
            case 3:
                day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                desc.setText("最高5元");
                break;
            case 7:
                day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                desc.setText("15元");
                break;
            default:
                day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                desc.setText(String.format("金币x%d", coin));
                break;
        }
    }

    public synchronized void startCheckin(boolean isLoop) {
        // Stops the button countdown as soon as any claim starts, whether manual or automatic.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        if (paused) {
            // While paused, only automatic claims are remembered for onResume; manual ones are
            // dropped.
            if (isLoop) {
                pendingFlag = true;
            }
            return;
        }

        pendingFlag = false;
        // Goes through QfqFunctionUtil.throttle under a fixed key with a 3000 ms window, and
        // passes the auto flag on to loadVideoThenClaim.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadVideoThenClaim(isLoop), 3000);
    }

    private void loadVideoThenClaim(boolean auto) {
        if (checkinConfig.isCheckinAvailable()) {
            if (checkinConfig.doubleCheckin) {
                // The auto flag only changes the report label: automatic claims use a decoded
                // label, and taps use the literal one.
                reportCheckin(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                showMultipleRewardAd();
            } else {
                reportCheckin(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                doCheckIn();
            }
        } else {
            // With nothing to claim, the button acts as "earn more": it reports the tap,
            // reschedules the check and closes.
            reportCheckin(0, "赚取更多金币点击");
            rescheduleCheck();
            finish();
        }
    }

    private void showMultipleRewardAd() {
        // With no video configured, it claims straight away with fullscreen false and an empty
        // message.
        if (checkinConfig.isCheckVideoTypeNone()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
            return;
        }

        AdModule adModule = ServiceManager.getAdModule();
        // Shows the ad under the same key that onDataReady preloaded, chosen by fullscreen.
        adModule.reloadAd((new AdBuilder(activityRef.get()))
                .setEnabled(fullscreen)
                .setHeader(fullscreen ? getFullscreenFeedKey() : getRewardFeedKey()), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onAdVideoBarClick() {
                SessionHelper.onSessionEnd(this);
            }

            @Override
            public void onVideoSkip() {
                SessionHelper.onSessionStart(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    // Only a successful ad leads to the check-in request, passing the ad's message
                    // along; a failure reschedules and closes the dialog.
                    requestCheckIn(false, fullscreen, msg);
                } else {
                    rescheduleCheck();
                    finish();
                }
            }

            @Override
            public void onVideoShow(String key) {
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                    ServiceManager.getVideoModule().loadFeed(activityRef.get(), "checkin_result_feed");
                }
            }
        });
    }

    @Override
    public void onRewardGranted(boolean b, JSONObject data) {
        // A missing coin field yields 0. A true flag opens the multiple screen, where a missing
        // "mutiple" object gives multiple 0 and an empty key. Every path then finishes this
        // dialog.
        int coin = data.optInt("coin");
        if (b) {
            JSONObject mData = data.optJSONObject("mutiple");
            int multiple = mData != null ? mData.optInt("mutiple") : 0;
            String msg = mData != null ? mData.optString("key") : "";
            CheckinMultipleActivity.launch(activityRef.get(), coin, multiple, msg);
        } else {
            RewardResultActivity.launchWithCoin(activityRef.get(), String.valueOf(coin));
        }

        finish();
    }
}
