/*
 * Shows one express ad in a pop-up built from the AdInfo extra. onCreate finishes at once when the
 * extra is missing. Otherwise it sizes the ad request to the screen and fetches an ad for adCode.
 * With no usable ad the close button appears immediately; otherwise showAd runs, and the
 * overridden showCloseButton and startCountdown hooks control when the close icon shows.
 */
package app.ui.reward;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import ads.config.model.AdRequest;
import app.ad.report.AdInfo;
import app.ad3.AdSelector;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;
import app.ads.sdk.R;
import app.info.CryptoUtil;
import app.ui.base2.AdBaseActivity;

/**
 * The reward pop-up that a page opens (AdJsBridge2.openExpPopDialog, AdUtils.openRewardPopup) with
 * the page's AdInfo: its express ad (adCode), closable when the countdown (closeButton.time, else 3 s) ends.
 */
public class RewardPopupActivity extends AdBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this activity's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        adConfig = (AdInfo) getIntent().getSerializableExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // Without a config there is nothing to show, so the activity ends before any layout is
        // set.
        if (adConfig == null) {
            finish();
            return;
        }
        setContentView(R.layout.qfq_activity_pop_ad);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        // Width is the screen width minus 76 dp and height 0; for a 1080 px screen at density 3
        // that is 1080 − 228 = 852 px.
        adRequest = new AdRequest.Builder().adCode(adConfig.adCode)
                .adViewAcceptedSize(DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76f), 0).build();
        adInfo = AdSelector.fetchAd(adConfig.adCode, 0);
        // No ad, or an ad without an id, skips showAd and the countdown and makes the pop-up
        // closable right away.
        if (adInfo == null || SystemUtils.isNullOrEmpty(adInfo.getAdId())) {
            showCloseButton();
            return;
        }
        showAd(adContainer);
    }

    @Override
    public void showCloseButton() {
        // the ad's show or failure: a running countdown shows the close button when it ends
        if (countDownTimer == null) {
            closeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startCountdown() {
        closeIcon.setVisibility(View.GONE);
        // Seconds from the config when positive, else 3.
        int time = adConfig.closeButton != null && adConfig.closeButton.time > 0 ? adConfig.closeButton.time : 3;
        countDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2400 ms left shows (2400 + 999) / 1000 = 3; the text counts 3, 2,
                // 1 rather than 2, 1, 0.
                countdownText.setText("" + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // Clears the number and reveals the close icon once the countdown ends.
                countdownText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void cleanupAd() {
    }

    @Override
    public void hideLoading() {
    }
}
