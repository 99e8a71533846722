/*
 * Check-in red-packet window. On creation it reads the cached check-in settings, shows the highest
 * possible reward with the amount enlarged, and opens the reward video either when the user taps
 * or after 1.5 seconds. A successful video passes its result code to a check-in POST. A successful
 * response sends statistics and shows a reward pop-up for the returned coins. The window finishes
 * when the video fails or when the request ends. A static flag marks that a check-in window is in
 * progress.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;
import app.ads3.VideoListener;
import app.ads3.VideoUtils;
import app.sdk.core.R;
import app.ads.loader.facade.AdFacade;
import app.checkin.model.CheckInInfo;
import app.net.api.ApiRequest;
import app.usercenter.AppContext;
import app.usercenter.UserCenterRepository;
import app.util.AdCacheUtil;
import app.device.compat.StatusBarUtils;
import app.util.ToastUtil;

import ads.reward.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包弹窗
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * Static, so every instance and outside code share it. It is set in onCreate and cleared only
     * once the video callback reports its result.
     */
    public static boolean checkinInProgress = false;
    /**
     * Runs the delayed auto-open. Its queue is cleared before the video starts and again in
     * onDestroy, so the timer cannot fire late.
     */
    private Handler handler = new Handler();
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the window with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        // Reads the current LiveData value once, without observing it. With no settings there is
        // nothing to show, so the window closes at once.
        CheckInInfo info = UserCenterRepository.getInstance().getCheckinSettingLiveData().getValue();
        if (info == null) {
            finish();
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int days = info.getCheckinKeepDays();
        // len is the end index of the enlarged span, which starts at 2 to skip the two-character
        // prefix. For "最高5元" len stays 3 and enlarges only "5". For "最高15元" it becomes 4 and
        // covers "15".
        int len = 3;
        if (days == 4) {
            ssb.append("最高5元");
        } else if (days == 7) {
            ssb.append("最高15元");
            len = 4;
        } else if (info.getCheckinCoinList() != null && info.getCheckinCoinList().size() == 7) {
            try {
                // The index is the kept-days count, so only days 0 to 6 are valid. Anything else
                // throws and falls back to the 1-yuan label here.
                String coins = info.getCheckinCoinList().get(days).toString();
                ssb.append("最高" + coins + "金币");
                // Example: with coins "300", len = 2 + 3 = 5, so "300" is enlarged and "金币" is
                // not.
                len = 2 + coins.length();
            } catch (Exception e) {
                ssb.append("最高1元");
            }
        } else {
            ssb.append("最高1元");
        }
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(ssb);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenViewClick);
        // Opens the reward automatically after 1500 ms if the user has not tapped first.
        handler.postDelayed(this::onOpenThrottled, 1500);
        // Preloads the video for the same slot that showRewardVideo requests, unless it is already
        // cached.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onOpenViewClick(View v) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        // The tap and the timer both route through this throttle, which is keyed on the open
        // button with a 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showRewardVideo, 2000L);
    }

    private void showRewardVideo() {
        // Drops the pending auto-open so it cannot call this again once the video request has
        // started.
        handler.removeCallbacksAndMessages(null);
        AdFacade.loadRewardedVideo(this, new AdRequestBuilder().setSlotId("checkin_RP_reward")
                .setAutoClose(false), new VideoListener() {

            @Override
            public void onResponse(boolean b, String msg) {
                // On success, msg becomes the ad code sent with the check-in; on failure the
                // window simply closes. The in-progress flag is cleared in both cases.
                if (b) {
                    startCheckin(CheckinActivity.this, msg);
                } else {
                    finish();
                }
                checkinInProgress = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed slot that the reward pop-up in onSuccess later uses as its ad
                // code.
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                VideoUtils.registerVideoListener(this);
            }
        });
    }

    /**
     * Static entry point that only forwards to this activity's private request method.
     */
    public static void startCheckin(CheckinActivity checkinActivity, String adCode) {
        checkinActivity.requestCheckin(adCode);
    }

    private void requestCheckin(String adCode) {
        // Posts check-in type 1. The ad code, ad type 4 and tadc are added only when an ad code is
        // present, so an empty code sends the bare check-in.
        ApiRequest request = ApiRequest.post(AppContext.getAppContext(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.toPixels(4));
        }
        request.execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onFinish(boolean hasError) {
                super.onFinish(hasError);
                // Closes the window after any outcome, error or success, once the base handling
                // has run.
                finish();
            }

            @Override
            public void onError2(String message) {
                // Shows the server's message when there is one, otherwise a generic retry prompt.
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when "coin" is absent, and the report then leaves out the
                    // coin parameter.
                    int coin = data.optInt("coin");
                    reportStatistics(CheckinActivity.this, coin, "签到成功");
                    AdFacade.loadPopWindow(CheckinActivity.this, "", new RewardDialogConfig().setTitle("获得奖励")
                            .setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterRepository.getInstance().getCoinCount(),
                                    UserCenterRepository.getInstance().getCash()))
                            .setVisible(true).setNoCache(true), null);
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }
        });
    }

    /**
     * Static entry point that forwards to the private statistics sender.
     */
    public static void reportStatistics(CheckinActivity checkinActivity, int coins, String event) {
        checkinActivity.sendCheckinStatistics(coins, event);
    }

    private void sendCheckinStatistics(int coins, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // A zero coin count or an empty event is left out of the report rather than sent as a
        // value.
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }
}
