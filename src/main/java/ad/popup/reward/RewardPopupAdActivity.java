/*
 * Shows one express ad in a popup activity. onCreate reads the ad code and a translucency flag
 * from the intent, builds an AdRequest sized to the screen orientation, gets an AdInfo from
 * AdSelector and a loader from AdRouter, then shows the ad in adContainer. A countdown keeps the
 * close control disabled until it runs out, and it is restarted when the ad reports it is showing.
 * What a tap on the close control does depends on closeMode and on flags set by the ad listener.
 */
package ad.popup.reward;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.R;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.callbacks.ExpressAdLoader;
import app.ad3.AdRouter;
import app.ad3.AdSelector;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;
import app.info.CryptoUtil;

/**
 * 弹窗广告Activity
 */
public class RewardPopupAdActivity extends AppCompatActivity {

    private ImageView closeImage;
    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    /**
     * Set by the ad listener on click; once true, the close control finishes on the first tap.
     */
    private boolean adClicked = false;
    private AdInfo adInfo;
    private AdRequest adRequest;
    /**
     * Stays 0 unless the ad info has a channel; 0 makes the close control finish at once.
     */
    private int closeMode;
    private String adCode;
    private RelativeLayout closeLayout;
    /**
     * Set in onAdShow; checkAdPosition finishes only while this is still false.
     */
    private boolean adShowing = false;
    /**
     * Records a first close tap made without an ad click; the next such tap finishes.
     */
    private boolean pendingFinish;
    private CountDownTimer countDownTimer;
    private TextView countText;
    private int adWidth;
    /**
     * Overwritten by computeAdWidth to match the current configuration.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private ExpressAdLoader popAd;
    private boolean translucent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        // The result is discarded here; computeAdWidth queries the orientation itself.
        isPortrait();
        // Must run before bindViews, which reads translucent, and before initAd, which uses
        // adWidth, adInfo and adRequest.
        initAdRequest();
        bindViews();
        initAd();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Enabled again only by a countdown reaching its last second or finishing.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeMode == 0) { // 直接关闭
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else {
                        // First tap without an ad click only sets the flag and defers to
                        // checkAdPosition.
                        if (!pendingFinish) {
                            pendingFinish = true;
                            checkAdPosition();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });
        applyTheme(translucent);
    }

    /**
     * 应用主题配置
     */
    private void applyTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private CountDownTimer createCountDownTimer(int time) {
        closeLayout.setEnabled(false);
        // A positive time gets one extra second, so 3 gives 4000 ms; zero or negative also falls
        // back to 4000 ms.
        long tempTime = time > 0 ? (time + 1) * 1000L : 4000;
        countDownTimer = new CountDownTimer(tempTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms remaining shows 2.
                int second = (int) millisUntilFinished / 1000;
                // A tick under one second already enables the control, before onFinish runs.
                if (second > 0) {
                    countText.setText("" + second);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Also reveals the control if startCountDown left it invisible.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void checkAdPosition() {
        // While the ad is showing this only reads the container's screen position and keeps the
        // activity open.
        if (adShowing) {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignore) {
            }
        } else {
            finish();
        }
    }

    /**
     * 初始化请求参数
     */
    private void initAdRequest() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        adCode = getIntent().getExtras().getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
        if (SystemUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // adWidth and orientation must be set before the request is built from them.
        computeAdWidth();
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 0);
        if (adInfo == null || SystemUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!SystemUtils.isNullOrEmpty(adInfo.getChannel())) {
            // closeMode keeps its default 0 when the channel is empty.
            closeMode = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * 计算广告宽度
     */
    private void computeAdWidth() {
        if (isPortrait()) {
            // Portrait width is the screen width minus 76dp; at 1080px and density 3 that is 1080
            // - 228 = 852px.
            adWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76f);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape width is half the screen width minus 47dp; at 2340px and density 3 that is
            // 1170 - 141 = 1029px.
            adWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dpToPx(this, 47f);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initAd() {
        loadAd(adContainer);
        // Width is applied to the container after the ad is asked to show in it.
        applyAdWidth();
    }

    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    public void loadAd(RelativeLayout adContainer) {
        popAd = AdRouter.createAdLoader(adInfo, adRequest, this);
        if (popAd == null) {
            finish();
            return;
        }
        popAd.showExpress(adContainer, new ExpressAdLoader.ExpressAdListener() {
            @Override
            public void onAdShow() {
                adShowing = true;
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // The control becomes visible but stays disabled until the running countdown
                // finishes.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Starts the first countdown straight after display is requested, before any listener
        // callback.
        startCountDown();
    }

    public void showCloseButton() {
        // createCountDownTimer replaces the field, so the old timer must be cancelled here or both
        // would keep updating the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // INVISIBLE hides the control while keeping its layout space.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }
}
