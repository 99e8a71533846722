/*
 * Shows the check-in reward dialog and, when a multiplier code is present, lets the user claim a
 * multiplied reward. initViews reads the stored check-in config and the launch extras, then
 * formats the reward. Depending on the config's video type, the claim either goes straight to the
 * server or waits for a video ad through the ad module and is sent only if the ad succeeds.
 * requestMultipleReward posts the code to the server, hands the returned coin amount to
 * RewardResultActivity, and finishes this screen once the request ends. On the failure and close
 * paths releaseSession is called here; on the success path the result screen's own finish does the
 * same scheduling.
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

import java.util.Locale;

import app.ui.base.BaseActivity2;
import app.pub.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import ads.AdBuilder;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

import security.RequestBuilder;
import security.ToastHelper;

import checkin.config.CheckinConfig;

import sdk.core.CallbackUtil;
import sdk.core.RequestModule;
import sdk.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包翻倍界面
 */
public class CheckinMultipleActivity extends BaseActivity2 {
    /**
     * Check-in config, read once in initViews. reportWindows dereferences it, which is safe only
     * because initViews finishes early when it is null, before any click handler exists.
     */
    private CheckinConfig checkinInfo;

    /**
     * Packs the three values under the keys initViews reads back. A multiple of 0 makes the dialog
     * a plain collect screen, with no video and no server request.
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinMultipleActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("multiple", multiple).putExtra("multipleCode", multipleCode));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and in onBackPressed, so the dialog can only be left through its
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without config there is nothing to show or report, so the screen closes before any view
        // is filled.
        checkinInfo = NewcomerCheckInManager.getInstance().getCheckInData();
        if (checkinInfo == null) {
            finish();
            return;
        }
        boolean isTypeNone = checkinInfo.isCheckVideoTypeNone();
        boolean isVideoTypeTwo = checkinInfo.isCheckVideoTypeTwo();
        // The same header names the ad session when it is loaded below and when it is reloaded on
        // click, so the two uses must stay in step.
        String sessionHeader = isVideoTypeTwo ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // Missing extras default to 0, which takes the no-multiplier branch everywhere below.
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        // 显示获得奖励
        Locale locale = Locale.getDefault();
        String money;
        String unit;
        setTextById(R.id.tv_title, "获得奖励");
        // Amounts above 10000 are shown in yuan with one decimal; for example, 25000 becomes 2.5
        // 元. Exactly 10000 stays 10000 金币.
        if (rewardCount > 10000) {
            money = String.format(locale, "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            money = String.format(locale, "%d", rewardCount);
            unit = "金币";
        }
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        // 显示金币信息
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserModule().getCoins(), ServiceManager.getUserModule().getBalance()));

        // 显示翻倍金额
        if (multiple > 0) {
            TextView multipleView = findViewById(R.id.tv_multiple);
            // The label counts the base reward too, so a multiple of 1 shows x2倍.
            multipleView.setText(String.format("x%d倍", multiple + 1));
            multipleView.setVisibility(View.VISIBLE);

            // For video types other than none, the ad is loaded as soon as the dialog opens, ahead
            // of the click that reloads it.
            if (!isTypeNone) {
                if (isVideoTypeTwo) {
                    ServiceManager.getVideoModule().loadFullscreen(legacyActivityRef.get(), sessionHeader);
                } else {
                    ServiceManager.getVideoModule().loadVideo(legacyActivityRef.get(), sessionHeader);
                }
            }
        }

        // 动作按钮
        ImageView btn_action = findViewById(R.id.btn_action);
        // The button art uses the same multiple > 0 test as the click handler below, so the image
        // always matches the action.
        btn_action.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btn_action, () -> {
            // 翻倍按钮逻辑处理
            if (multiple > 0) {
                // Type none skips the video and claims straight away, loading the result feed
                // first unless the rule disables it.
                if (isTypeNone) {
                    if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                        ServiceManager.getVideoModule().loadFeed(legacyActivityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(multipleCode);
                } else {
                    // setEnabled receives the type-two flag, matching the fullscreen versus reward
                    // choice made at load time.
                    ServiceManager.getAdModule().reloadAd(
                            new AdBuilder(legacyActivityRef.get()).setEnabled(isVideoTypeTwo).setHeader(sessionHeader), new AdCallbacks.VideoAdCallback() {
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
                            // Only a successful video response claims the reward. A failure shows
                            // a toast and leaves the dialog open, so the user can tap again.
                            if (success) {
                                requestMultipleReward(multipleCode);
                            } else {
                                ToastHelper.show("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String msg) {
                            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                                ServiceManager.getVideoModule().loadFeed(legacyActivityRef.get(), "checkin_result_feed");
                            }
                        }
                    });
                }
                // Reported with the original reward as gold earned on every multiply tap, before
                // and regardless of the ad outcome.
                reportWindows(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                // Passing zero leaves the gold field out of the statistic.
                reportWindows(0, "普通签到-继续赚钱");
                releaseSession();
                finish();
            }
        });

        // The in-dialog feed is controlled by its own rule flag, separate from the result-feed
        // flag used above.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed)
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadFeed("checkin_multiple_feed");
        // 关闭按钮
        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeDialog);
        // The close icon only appears after one second.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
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
     * 请求翻倍奖励
     */
    private void requestMultipleReward(String code) {
        // Sends the multiplier code to Charge/MultipleDo and reads the granted coin count from the
        // coin field of the response.
        RequestBuilder.ofPlain(ServiceManager.getAppModule().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .request(new RequestModule.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body, or a missing or non-positive coin value, is treated as a
                        // failed reward.
                        int userStatUpdated = 0;
                        if (data != null) {
                            userStatUpdated = data.optInt("coin");
                        }
                        if (userStatUpdated > 0) {
                            String money;
                            String unit;
                            // Same yuan-or-coin formatting as initViews, applied to the amount the
                            // server granted.
                            if (userStatUpdated > 10000) {
                                money = String.format(Locale.getDefault(), "%.1f", userStatUpdated / 10000f);
                                unit = "元";
                            } else {
                                money = String.format(Locale.getDefault(), "%d", userStatUpdated);
                                unit = "金币";
                            }
                            // 跳转领取结果页面
                            RewardResultActivity.launch(legacyActivityRef.get(), money, unit);
                        } else {
                            ToastHelper.show("奖励失败, 请稍后再试");
                            // On failure the session is released here. On success, the result
                            // screen's finish releases it instead.
                            releaseSession();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.show(msg);
                        releaseSession();
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtil.succeed(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs after either success or error, so this screen closes once the
                        // request has ended.
                        finish();
                    }
                });
    }

    /**
     * Used by the close icon. Like the continue path, it releases the session before leaving.
     */
    private void closeDialog() {
        releaseSession();
        finish();
    }

    private void releaseSession() {
        NewcomerCheckInManager.getInstance().scheduleNextCheck();
    }

    /**
     * Sends a checkinWindows statistic with the config counters, the coin balance and whether
     * check-in is available. A zero gold amount and an empty event are left out.
     */
    private void reportWindows(int goldEarned, String event) {
        QfqStatistics statParam = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceManager.getUserModule().getCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ?
                        "可签到" : "不可签到");
        if (goldEarned != 0)
            statParam.params("checkin_goldearned_number", goldEarned);

        if (!QfqStringUtil.isStringEmpty(event)) statParam.params("checkin_event", event);
        statParam.send();
    }
}
