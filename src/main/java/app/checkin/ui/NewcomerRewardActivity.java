/*
 * Shows a newcomer reward dialog built from the check-in settings held by UserCenterRepository,
 * and returns the outcome to its caller through setResult. onCreate reads the settings, records
 * whether this is the first display, reports a display event, loads a feed ad and formats the
 * reward amount. It then either waits for a tap or runs a one-second countdown that claims the
 * reward automatically. Claiming and closing both finish with RESULT_OK: a claim carries "count"
 * and "unit" extras, and a close carries "reject". Back presses are swallowed, so once the dialog
 * is shown it ends only through these paths.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.app.checkin.R;
import app.ads.loader.facade.AdFacade;
import app.checkin.model.CheckInInfo;

import app.util.AdCacheUtil;
import app.device.compat.StatusBarUtils;

import app.usercenter.UserCenterRepository;

import app.ads3.AdEventAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * The stored flag defaults to true when absent and is set to false on the first display, so
     * only that display reports first_time as true.
     */
    private static final String KEY_FIRST_SHOW_NEWCOMER_REWARD_DIALOG = "is_first_show_newcomer_reward_dialog";

    private CheckInInfo rewardInfo;
    /**
     * Created in the constructor, so it posts to the looper of the thread that instantiates the
     * activity; onDestroy clears its queue.
     */
    private final Handler handler;
    private boolean firstShow;
    private ViewGroup adContainer;
    private TextView actionText;

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    /**
     * 新人礼弹窗埋点上报
     *
     * @param coinNumber 金币数量
     * @param npEvent    埋点事件
     */
    private void reportNpStats(int coinNumber, String npEvent) {
        // Every event carries the reward amount, the first-display flag and a label in np_event
        // that tells display, tap and automatic claim apart.
        QfqStatistics.create("npWindows")
                .params("gold_number", coinNumber)
                .params("first_time", firstShow)
                .params("np_event", npEvent)
                .send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardInfo = UserCenterRepository.getInstance().getCheckinSettingLiveData().getValue();
        // Without settings there is nothing to show, so the activity finishes with no transition
        // animation and skips all setup below.
        if (null == rewardInfo) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The flag is read before it is cleared, so firstShow keeps the true value for this
        // display's events.
        firstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_NEWCOMER_REWARD_DIALOG, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_NEWCOMER_REWARD_DIALOG, false);
        }
        reportNpStats(rewardInfo.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        // The white dialog background is applied only when the "np_feed" ad actually shows, so an
        // empty container stays unstyled.
        AdFacade.loadFeedInContainer(this, adContainer, "np_feed", new AdEventAdapter() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        float amount;
        String unit;
        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardInfo.getFirstReward();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in 元 with one decimal, and smaller ones as whole 金币; for
        // example, 25000 gives "2.5元" and 10000 gives "10000金币". In both cases the unit suffix is
        // drawn at half size.
        if (firstReward > 10000) {
            amount = ((float) firstReward) / 10000;
            unit = "元";
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", amount)).append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            amount = firstReward;
            unit = "金币";
            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int) amount)).append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableStringBuilder);

        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        // amount and unit are captured here, so a claim returns the value exactly as displayed,
        // for example 2.5 with "元".
        QfqFunctionUtil.setClickEvent(actionLayout, () -> claimReward(amount, unit));

        // The button pulses between 100% and 110% of its size around its centre, taking 500 ms
        // each way and reversing forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);
        // In auto mode the countdown claims the reward when it reaches zero, even if the button is
        // never tapped.
        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(amount, unit, rewardInfo.getCountdown());
        }
        boolean showFullscreenVideo = null != rewardInfo && rewardInfo.isShowFullScreenVideo();
        // Exactly one ad type is preloaded, chosen by isShowFullScreenVideo, and the load is
        // skipped if that ad is already cached.
        if (showFullscreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!showFullscreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        View closeView = findViewById(R.id.iv_close);
        closeView.setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::rejectReward);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    /**
     * Each call shows the remaining seconds and posts the next call one second later; at zero it
     * claims automatically. For example, a start of 3 shows 3s, 2s and 1s, then finishes with auto
     * true after three seconds.
     */
    private void startCountdown(float amount, String unit, final int countdown) {
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            finishWithReward(true, amount, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
            handler.postDelayed(() -> countdownTick(amount, unit, countdown), 1000);
        }
    }

    private void countdownTick(float amount, String unit, int countdown) {
        startCountdown(amount, unit, countdown - 1);
    }

    /**
     * Together with onKeyDown consuming KEYCODE_BACK, this empty override keeps back navigation
     * from dismissing the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Closing also returns RESULT_OK, so the caller must tell it apart from a claim by the
     * "reject" extra rather than by the result code.
     */
    private void rejectReward() {
        Intent intent1 = new Intent();
        intent1.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent1);
        finish();
        overridePendingTransition(0, 0);
    }

    private void claimReward(float amount, String unit) {
        finishWithReward(false, amount, unit);
    }

    private void finishWithReward(boolean auto, float amount, String unit) {
        // An automatic claim reports a label decoded from Base64, while a tap reports "新人礼按钮点击",
        // so the two paths stay distinguishable in the statistics.
        reportNpStats(rewardInfo.getFirstReward(), auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击");
        Intent intent1 = new Intent();
        // count is stored as a float extra, so readers must use getFloatExtra.
        intent1.putExtra("count", amount);
        intent1.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, intent1);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (null != handler) {
            // Dropping a pending countdown tick keeps it from calling finishWithReward after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling can close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
