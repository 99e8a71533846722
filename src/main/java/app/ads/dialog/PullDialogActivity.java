/*
 * Shows a dialog, which the back button cannot close, built from a BannerAdInfo passed in the
 * Intent: a title, a tip line, a spinning ring and an optional gift icon. onCreate reads the data,
 * binds and fills the views, and schedules requestClose on a SafeHandler after adConfig.time
 * seconds. When that time is zero or less, it waits 3 seconds instead. Missing data closes the
 * dialog at once. onDestroy stops the animation and removes pending callbacks.
 */
package app.ads.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.R;
import app.ad.report.BannerAdInfo;

import app.ad3.ImageHelper;
import app.ad3.SystemUtils;

import app.ads2.SafeHandler;

import app.info.CryptoUtil;

public class PullDialogActivity extends AppCompatActivity {

    private BannerAdInfo data;
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;

    /**
     * This exists only after data was read. Its pending callbacks are removed and the field nulled
     * in onDestroy.
     */
    private SafeHandler countdownTimer;

    /**
     * This static entry lets the delayed Runnable, or any caller holding the instance, close the
     * dialog with the fade transition.
     */
    public static void requestClose(PullDialogActivity requestedClose) {
        requestedClose.closeDialog();
    }

    private void bindViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // tipText is made INVISIBLE, not GONE, when ads are off. populateViews still sets its
        // text, and the layout keeps its space.
        if (SystemUtils.isAdEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void readDataFromIntent() {
        try {
            // A failed read or cast leaves data null, which onCreate handles by closing.
            data = (BannerAdInfo) getIntent().getSerializableExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    private void populateViews() {
        titleText.setText(data.text1);
        tipText.setText(data.text2);

        //创建旋转动画：
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lirInterpolator = new LinearInterpolator();
        animation.setInterpolator(lirInterpolator);
        // One full turn takes 3500 ms at constant speed and repeats without end, until onDestroy
        // clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        //执行动画
        circleImage.startAnimation(animation);

        BannerAdInfo.Icon icon = data.icon;
        // The icon is optional. Load errors are logged and giftImage keeps what the layout gave
        // it.
        if (icon != null && !SystemUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageHelper.loadImage(this, giftImage, data.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readDataFromIntent();
        if (data != null) {
            bindViews();
            populateViews();
            // For example, time 0 becomes 3, giving a 3000 ms delay; multiplying by 1000L keeps
            // the delay a long.
            int delayCloseTime = data.adConfig.time;
            if (delayCloseTime <= 0) {
                delayCloseTime = 3;
            }

            countdownTimer = new SafeHandler();
            countdownTimer.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    requestClose(PullDialogActivity.this);
                }
            }, delayCloseTime * 1000L);
        } else {
            // Closing here skips bindViews, so onDestroy finds circleImage and countdownTimer null
            // and skips that cleanup.
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.removeCallbacksAndMessages2(null);
            // Nulling the handler makes a repeated cleanup pass do nothing.
            countdownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Can not close dialog by back button.
    }
}
