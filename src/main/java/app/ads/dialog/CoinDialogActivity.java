/*
 * Shows a dialog, which the back button cannot close, reporting a coin amount, with a spinning
 * ring, an optional icon and an account total, and closes it after a countdown. onCreate reads an
 * AdDetailInfo from the Intent. If that works, it binds and fills the views and schedules
 * requestClose on a SafeHandler after adConfig.time seconds; if not, it closes at once. onDestroy
 * stops the ring animation and removes the handler's pending callbacks.
 */
package app.ads.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.R;
import app.ad.report.AdDetailInfo;

import app.ad3.ImageHelper;
import app.ad3.SystemUtils;

import app.ads2.SafeHandler;

import ads.callbacks.AdSdk;

import app.info.CryptoUtil;

public class CoinDialogActivity extends AppCompatActivity {

    private AdDetailInfo data;
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    /**
     * This is set only when data was read. It is nulled in onDestroy after its callbacks are
     * removed.
     */
    private SafeHandler countdownTimer;

    /**
     * This static entry lets the delayed Runnable, or any caller holding the instance, close the
     * dialog with the fade transition.
     */
    public static void requestClose(CoinDialogActivity requestedClose) {
        requestedClose.closeDialog();
    }

    private void bindViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinImage = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // The tip is made INVISIBLE rather than GONE when ads are off, so it keeps its space in
        // the layout.
        if (SystemUtils.isAdEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void applySpannedText() {
        // For example, preDesc "Got ", number "50" and unit " coins" give "Got 50 coins", which is
        // nine characters before the unit.
        String value = data.textInfo.preDesc + data.textInfo.number + data.textInfo.unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value);
        for (int i = 0; i < value.length(); i++) {
            char charVal = value.charAt(i);
            // 48 to 57 are the ASCII codes for '0' to '9'. Each digit gets its own span at 1.4
            // times the TextView's current size. In "Got 50 coins" that is indexes 4 and 5, and it
            // also covers digits inside preDesc or the unit.
            if (charVal >= 48 && charVal <= 57) {
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                spannableStringBuilder.setSpan(absoluteSizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix is shrunk to 0.8 times the size over indexes 0 to preDesc.length() - 1. With
        // "Got " that is the first four characters.
        if (!SystemUtils.isNullOrEmpty(data.textInfo.preDesc)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, data.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannableStringBuilder);
    }

    private void readDataFromIntent() {
        try {
            // Any exception while reading or casting the extra leaves data null. onCreate treats
            // that as nothing to show and closes.
            data = (AdDetailInfo) getIntent().getSerializableExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    private void populateViews() {
        applySpannedText();
        //创建旋转动画：
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lirInterpolator = new LinearInterpolator();
        animation.setInterpolator(lirInterpolator);
        // One full turn takes 3500 ms at constant speed and repeats forever, until onDestroy
        // clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        //执行动画
        circleImage.startAnimation(animation);

        // The total line uses the account description if present, otherwise the session coin count
        // from AdSdk, otherwise the view is hidden with GONE.
        if (data.accountInfo != null) {
            if (!SystemUtils.isNullOrEmpty(data.accountInfo.accountDesc)) {
                totalCoinText.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + data.accountInfo.accountDesc);
            } else {
                if (AdSdk.getAdManager() != null && AdSdk.getAdManager().getAdSession() != null) {
                    totalCoinText.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getAdManager().getAdSession().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        AdDetailInfo.Icon icon = data.icon;
        // The icon is optional. Load errors are only logged, leaving coinImage as the layout set
        // it.
        if (icon != null && !SystemUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageHelper.loadImage(this, coinImage, data.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void closeDialog() {
        // finish() comes first; the override after it gives the closing transition the fade pair.
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readDataFromIntent();
        if (data != null) {
            bindViews();
            populateViews();
            // A time of zero or less falls back to 3 seconds. For example, time 5 gives a delay of
            // 5 * 1000L = 5000 ms, and the long literal keeps the product a long.
            int delayCloseTime = data.adConfig.time;
            if (delayCloseTime <= 0) {
                delayCloseTime = 3;
            }

            countdownTimer = new SafeHandler();
            countdownTimer.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    requestClose(CoinDialogActivity.this);
                }
            }, delayCloseTime * 1000L);
        } else {
            // Closing without binding views leaves circleImage and countdownTimer null. onDestroy
            // checks both before cleanup.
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
            countdownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Can not close dialog by back button.
    }
}
