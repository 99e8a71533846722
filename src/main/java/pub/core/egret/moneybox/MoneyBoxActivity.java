/*
 * Shows the money box screen with the saved amount, whether a red packet can be claimed now, and a
 * countdown until it can. initViews registers showModel with the Base64Encoder singleton and calls
 * refresh, so each MoneyBoxModel it delivers updates the screen; onDestroy unregisters. showModel
 * sets the award state and restarts a countdown that ticks once a second on handler and switches
 * the state to claimable at zero. The canAward flag gates the claim button: a click clears it and
 * posts the award request. A successful response opens a reward pop window that finishes the
 * activity, and an error sets the flag again.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.api.ApiRequest;
import app.ads.loader.facade.AdFacade;

import app.util.ToastUtil;

import app.egret2.EgretBridge;

import sdk.core.ServiceManager;

import data.Base64Encoder;

import app.ads3.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {
    public MoneyBoxActivity() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Created once and reused, so removeCallbacks in startCountDown and updateCountDown always
     * refers to the same Runnable that was posted.
     */
    private Runnable countDownTask;
    /**
     * Seconds left when the countdown was last started; the live value is derived from it and
     * startElapsedTime.
     */
    private long remainingSeconds;
    private long startElapsedTime = 0;

    /**
     * Removes any pending tick first, so repeated model refreshes restart the countdown instead of
     * running two ticking chains. Zero or negative seconds post nothing, leaving remain_time_tv as
     * it was.
     */
    private void startCountDown(long seconds) {
        if (countDownTask != null) {
            handler.removeCallbacks(countDownTask);
        }
        
        remainingSeconds = seconds;
        // elapsedRealtime does not jump when the wall clock changes, and measuring from a fixed
        // start keeps handler delays from adding up over many ticks.
        startElapsedTime = SystemClock.elapsedRealtime();
        
        if (remainingSeconds > 0) {
            if (countDownTask == null) {
                countDownTask = this::updateCountDown;
            }
            handler.post(countDownTask);
        }
    }

    private void updateCountDown() {
        long currentTime = SystemClock.elapsedRealtime();
        // Integer division rounds down. For example, with 10 seconds at start and 2.5 s elapsed,
        // elapsedSeconds is 2 and 8 is shown.
        long elapsedSeconds = (currentTime - startElapsedTime) / 1000;
        long currentRemainingSeconds = remainingSeconds - elapsedSeconds;
        
        if (currentRemainingSeconds <= 0) {
            // Countdown finished: the red packet can be claimed
            updateAwardState(true);
            handler.removeCallbacks(countDownTask);
        } else {
            setTextViewText(R.id.remain_time_tv, formatRemaining(currentRemainingSeconds));
            // Tick again in one second
            handler.postDelayed(countDownTask, 1000);
        }
    }

    /**
     * Negative input is clamped to zero. For example, 3725 gives hour 1, minute 62 % 60 = 2 and
     * second 5, which formats as "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    private String formatRemaining(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }

        long hour = seconds / 60 / 60;
        long minute = seconds / 60 % 60;
        long second = seconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    private void showModel(MoneyBoxModel model) {
        setTextViewText(R.id.coin_tv, String.valueOf(model.savingPot));
        // Sets the award state before starting the countdown. A positive countdownTime still ticks
        // and calls updateAwardState(true) again when it reaches zero.
        updateAwardState(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Each highlighted segment is appended with its own span in this color; the segments in
        // between stay in the default text color.
        int colorValue = Color.parseColor("#fdd529");
        // Description text with highlighted parts
        SpannableStringBuilder builder = new SpannableStringBuilder("\u6bcf");
        builder.append("\u89c2\u770b\u4e00\u4e2a\u89c6\u9891", new ForegroundColorSpan(colorValue), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\uff0c\u90fd\u4f1a\u6709");
        builder.append("\u4e00\u7b14\u7ea2\u5305", new ForegroundColorSpan(colorValue), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\u6536\u5165\u5b58\u94b1\u7f50\uff0c\n\u8bb0\u5f97");
        builder.append("\u660e\u5929\u6765\u9886\u54e6\uff01", new ForegroundColorSpan(colorValue), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.desc_tv, builder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onRedPacketClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);

        // Registered before refresh so the result of that refresh reaches showModel; the same
        // owner key is passed to unregisterListener in onDestroy.
        Base64Encoder.getInstance().registerListener(this, this::showModel);
        Base64Encoder.getInstance().refresh();

        // The background light animation starts 1.5 s after the views are set up.
        handler.postDelayed(this::startLightAnimation, 1500);
    }

    private void closeActivity() {
        finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }
    
    private void startLightAnimation() {
        ImageView bgAnimIv = findViewById(R.id.bg_anim);
        bgAnimIv.setVisibility(View.VISIBLE);
        
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgAnimIv.startAnimation(animation);
    }

    /**
     * Mirrors the latest award state set by updateAwardState. It is cleared on click while a
     * request is in flight and set back to true by onError2.
     */
    private boolean canAward;

    private void onRedPacketClick() {
        if (canAward) {
            // Cleared before the request, so further taps while it is pending show the toast
            // instead of sending a second award request.
            canAward = false;
            requestAward();
        } else {
            ToastUtil.showShortToast(getApplicationContext(), "\u660e\u5929\u624d\u80fd\u9886\u54e6!");
        }
    }

    /**
     * Switches the claim panel background, label text and size (24 sp when claimable, 18 sp
     * otherwise), and hides the hint and remaining time while a claim is possible.
     */
    private void updateAwardState(boolean isCanAward) {
        canAward = isCanAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(isCanAward
                ? R.drawable.bg_money_box_4_get_redpacket_yes
                : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextViewText(R.id.get_redpacket_tv, isCanAward ? "\u7ea2\u5305\u53ef\u9886" : "\u660e\u5929\u53ef\u9886").setTextSize(TypedValue.COMPLEX_UNIT_SP, isCanAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(isCanAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(isCanAward ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        Base64Encoder.getInstance().unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Posts to SavingPot/Award on the app module's API base. onSuccess does nothing if the
     * activity is already destroyed or the response's result flag is not true.
     */
    public void requestAward() {
        ApiRequest.post(ServiceManager.getAppModule().getApiBase(), "SavingPot/Award").execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (isActivityDestroyed()) {
                    return;
                }

                if (response == null || !response.optBoolean("result")) {
                    return;
                }

                RewardDialogConfig pageConfig = new RewardDialogConfig()
                        .setAdCode("savemoney_feed")
                        .setRewardCount(Base64Encoder.getInstance().getMoneyBoxModel().savingPot);
                JSONObject extJsonObject = response.optJSONObject("ext");
                if (extJsonObject != null && extJsonObject.has("coin")) {
                    pageConfig.setCoinDesc(extJsonObject.optString("coin"));
                }
                // Sends "refreshMoneyBox" through the Egret bridge so the JS side can reload its
                // own money box data.
                EgretBridge.getInstance().callExternal("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");

                // The pop window's callback finishes this activity, so the screen closes once the
                // reward window reports back.
                AdFacade.loadPopWindow(MoneyBoxActivity.this, MoneyBoxActivity.this.getClassName(), pageConfig, cbData -> finish());
            }

            @Override
            public void onError2(String message) {
                super.onError2(message);
                canAward = true;
            }
        });
    }
}
