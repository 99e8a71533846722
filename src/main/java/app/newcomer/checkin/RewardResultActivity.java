/*
 * Shows the reward granted by the multiplier request and holds the collect button behind a short
 * countdown. On collect, it may play a close fullscreen ad before finishing. The countdown
 * Runnable re-posts itself each second; at zero it installs the click handler and reveals the
 * close icon, which simply clicks the action button. The overridden finish schedules the next
 * check whenever this screen closes.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.pub.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;

import plib.core.tt.advert.PubFeedAdView;

import ads.AdBuilder;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

import sdk.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {
    /**
     * Seconds left on the countdown. The Runnable decrements it on each run.
     */
    private int countdownSeconds;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // These extras are the preformatted strings passed to launch and are shown as they are.
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        // Config flag that decides whether collecting first runs the close fullscreen ad.
        final boolean isAutoCloseVd = NewcomerCheckInManager.getInstance().getCheckInData().checkinCloseAd;
        // launch does not set this extra, so screens opened through it count down from the default
        // of 1.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);

        // 显示获得奖励
        setTextById(R.id.tv_title, "获得奖励");
        // 显示金币信息
        setTextById(R.id.tv_money, rewardCount);
        setTextById(R.id.tv_unit, rewardUnit);
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserModule().getCoins(), ServiceManager.getUserModule().getBalance()));

        // 动作按钮
        ImageView btn_action = findViewById(R.id.btn_action);
        // The collect click handler is installed only when this countdown reaches zero inside the
        // Runnable.
        if (countdownSeconds > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                // The arguments are ignored, so every ad outcome simply closes the screen.
                private void finishActivity(boolean success, String msg) {
                    finish();
                }

                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        // Shows the current value and then decrements it. A start of 1 shows (1s)
                        // once, and the button is revealed on the next run a second later.
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdownSeconds--));
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btn_action.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btn_action, () -> handleCloseClick(isAutoCloseVd));
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // Receives isAutoCloseVd. When it is true, the screen closes only once the ad
                // module responds, whether or not the ad succeeded.
                private void handleCloseClick(boolean isVideoTypeThree) {
                    if (isVideoTypeThree) {
                        // Uses the same header as the fullscreen load at the end of initViews.
                        ServiceManager.getAdModule().cacheAd(new AdBuilder(legacyActivityRef.get()).setHeader(
                                "checkin_close_fullscreen"
                                ).setReady(false), new AdCallbacks.VideoAdCallback() {
                                    @Override
                                    public void onResponse(boolean success, String msg) {
                                        finishActivity(success, msg);
                                    }

                                    @Override
                                    public void onVideoShow(String adPosId) {
                                        SessionHelper.onSessionMessage(this, adPosId);
                                    }

                                    @Override
                                    public void onAdVideoBarClick() {
                                        SessionHelper.onSessionEnd(this);
                                    }

                                    @Override
                                    public void onVideoSkip() {
                                        SessionHelper.onSessionStart(this);
                                    }
                                });
                    } else {
                        finishActivity(true, null);
                    }
                }
            });
        }
        // The close icon delegates to the action button, so both go through the same handler once
        // it is installed.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btn_action.performClick());

        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed)
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadFeed("checkin_result_feed");
        // Loaded up front, under the header that the collect click uses later.
        if (isAutoCloseVd) ServiceManager.getVideoModule().loadFullscreen(legacyActivityRef.get(), "checkin_close_fullscreen");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // 不做任何操作
    }


    /**
     * Money and unit are stored as display strings, so the caller must format them beforehand.
     */
    public static void launch(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", money).putExtra("rewardUnit", unit));
    }


    /**
     * Shortcut for amounts shown in coins.
     */
    public static void launchWithCoin(Activity activity, String money) {
        launch(activity, money, "金币");
    }

    @Override
    public void finish() {
        super.finish();
        // Scheduling here covers every way this screen closes, including the ad response and the
        // multiplier screen's success path.
        NewcomerCheckInManager.getInstance().scheduleNextCheck();
    }
}
