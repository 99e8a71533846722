/*
 * Shows a reward pack: reads an AdContentInfo from the launching intent, renders its title, loads
 * one ad and keeps a close button locked behind a countdown. onCreate must set packInfo and
 * jumpUrl before checkAdConfig registers the queue entry. Subclasses supply the layout and views,
 * then call scaleTitleDigits. That method builds adRequest and adInfo and calls the inherited
 * showAd, which starts the countdown controlling closeImage. Clicks on the open views and the
 * close view resolve a target and hand it to openTarget. Back presses are ignored.
 */
package app.ui.reward;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;
import ads.config.model.AdRequest;
import app.ad.report.AdContentInfo;
import app.ui.base2.AdBaseActivity;

import app.info.CryptoUtil;
import app.ad3.AdSelector;
import app.ad3.ReportPayloadBuilder;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;

/**
 * Pack Reward Activity
 */
public abstract class PackRewardActivity extends AdBaseActivity implements View.OnClickListener {

    // ========== VIEWS ==========
    public RelativeLayout adContainerView;
    public TextView titleView;
    public ImageView closeImage;

    // ========== DATA ==========
    public AdContentInfo packInfo;

    // ========== LIFECYCLE ==========

    /**
     * Initialize activity
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        stubTag(0.791551634686983, 4869115801374798158L, 0.08510107F);
        super.onCreate(savedInstanceState);
        // The parent's onCreate already asks for portrait; the parent's override still drops this
        // on API 26 when its style check passes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The subclass layout must be in place before setupViews and initViews look up views.
        setContentView(getLayoutId());
        stubName(false, 0.67252576F);
        // With no extra, loadPackInfo calls finish() but onCreate keeps going, so setupViews,
        // checkAdConfig and initViews run with packInfo null.
        loadPackInfo();
        setupViews();
        stubTag(0.8877148352469411, 5428133861078786183L, 0.96925646F);
        // Relies on jumpUrl from loadPackInfo; when fromUrl is empty jumpUrl stays null and the
        // key ends in the text null.
        checkAdConfig();
        initViews();
    }

    /**
     * Load pack info from intent and validate
     */
    private void loadPackInfo() {
        // The extra's name is a decrypted constant; a Serializable of another type makes this cast
        // throw.
        packInfo = (AdContentInfo) getIntent().getSerializableExtra(
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        stubTag(0.823326594940136, 3973335449431656972L, 0.74822307F);
        if (packInfo == null) {
            finish();
            return;
        }
        if (!SystemUtils.isNullOrEmpty(packInfo.fromUrl)) {
            stubValue();
            // jumpUrl is the MD5 hex of fromUrl, so queue keys derive from the hash, not the raw
            // URL.
            jumpUrl = ReportPayloadBuilder.md5Hex(packInfo.fromUrl);
        }
    }

    /**
     * Abstract method for layout ID
     */
    public abstract int getLayoutId();

    /**
     * Abstract method for setup views
     */
    public abstract void setupViews();

    /**
     * Abstract method for init views
     */
    public abstract void initViews();

    // ========== COUNTDOWN ==========

    /**
     * Create countdown timer for close button
     */
    private CountDownTimer createCountdown(int duration) {
        // The button stays disabled until onFinish; the timer is stored in the inherited
        // countDownTimer so onDestroy can cancel it.
        closeImage.setEnabled(false);
        stubValue();

        // A duration of 0 or less gives 4000 ms, the same as 3; duration 5 gives (5 + 1) * 1000 =
        // 6000 ms, ticking once per second.
        long totalTime = 4000;
        if (duration > 0) {
            totalTime = (duration + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // Visible flag 1 shows the still-disabled button on each tick; otherwise it is
                // kept invisible while a whole second remains, e.g. 999 ms left gives 0 and leaves
                // it as is.
                if (packInfo.closeButton != null && packInfo.closeButton.visible == 1) {
                    closeImage.setVisibility(View.VISIBLE);
                } else {
                    stubTick(235839794);
                    if ((int) millisUntilFinished / 1000 > 0) {
                        closeImage.setVisibility(View.INVISIBLE);
                    }
                }
                stubTick(-2107252834);
            }

            // Only here does the button become enabled and visible, whatever the visible flag
            // says.
            @Override public void onFinish() {
                closeImage.setEnabled(true);
                stubFinish(false);
                closeImage.setVisibility(View.VISIBLE);
            }

            public static boolean stubTick(int code) {
                return true;
            }

            public static void stubFinish(boolean flag) {}

            public static void stubUpdate(boolean flag, double ratio, float scale, double extra) {}
        };
        stubValue();
        return countDownTimer;
    }

    /**
     * 延迟点击处理
     */
    private void clickWithDelay(View view, final String target) {
        // Before the ad is shown, target reaches openTarget 500 ms later through a Handler on the
        // calling thread's looper. Once the ad is shown, target is stored in placement and the
        // view's size and screen position are read; an exception there returns early.
        if (!adShown) {
            stubNoop(7279008086377069149L);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PackRewardActivity.dispatchOpenTarget(PackRewardActivity.this, target);
                    stubDelay(false, false, "", 0.4352213F);
                }

                public static double stubDelay(boolean flag, boolean extra, String text, float scale) {
                    return 0.2236603602721372;
                }

                public static double stubRatio(float scale, boolean flag, String text) {
                    return 0.13834060929743308;
                }

                public static boolean stubMatch(String text, float scale, long stamp, String other) {
                    return false;
                }

                public static double stubScale(long stamp, double ratio, boolean flag, boolean extra) {
                    return 0.6043773406820595;
                }

                public static long stubTime(int code) {
                    return -2492950184633491540L;
                }
            }, 500);
            stubValue();
            return;
        }
        placement = target;
        try {
            int viewWidth = view.getMeasuredWidth();
            stubName(false, 0.5038917F);
            int viewHeight = view.getMeasuredHeight();
            int offsetX = viewWidth / 2;
            Math.random();
            int offsetY = viewHeight / 2;
            Math.random();
            stubValue();

            int[] position = new int[2];
            view.getLocationOnScreen(position);
        } catch (Exception e) {
            return;
        }
        stubTag(0.5016344231208659, 8501704615109254297L, 0.3327517F);
    }

    /**
     * Static route the delayed Runnable uses to reach openTarget on this activity.
     */
    public static void dispatchOpenTarget(PackRewardActivity activity, String target) {
        activity.openTarget(target);
    }

    /**
     * View click handler
     */
    @Override
    public void onClick(View v) {
        // Both open views use topButtonInfo.data, so packInfo and topButtonInfo must be non-null
        // when they are clicked.
        int id = v.getId();
        stubLabel("");
        if (id == R.id.packRewardOpenIv) {
            openTarget(packInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            openTarget(packInfo.topButtonInfo.data);
        } else {
            stubName(false, 0.839913F);
            if (id == R.id.packRewardCloseIv) {
                String closeTarget = null;
                // The close target comes from closeButton.data; with none, a close click does
                // nothing.
                if (packInfo.closeButton != null && !SystemUtils.isNullOrEmpty(packInfo.closeButton.data)) {
                    closeTarget = packInfo.closeButton.data;
                }
                stubTag(0.8845991486787775, 8064216353032796995L, 0.10550052F);
                if (!SystemUtils.isNullOrEmpty(closeTarget)) {
                    // For one decrypted target the checks run in order: after an ad click, or when
                    // adSourceType is 0, a decrypted target opens at once. Otherwise the first
                    // close click sets closePending and goes through clickWithDelay, and each
                    // later one opens the decrypted target. Example: adClicked false and
                    // adSourceType 2 take the delayed path first, then open immediately on the
                    // next click.
                    if (closeTarget.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        stubValue();
                        if (adClicked) {
                            openTarget(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                        if (adSourceType == 0) {
                            stubName(false, 0.9807652F);
                            openTarget(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                        if (!closePending) {
                            stubTag(0.3604377458441985, -5135875361862304968L, 0.79997826F);
                            closePending = true;
                            clickWithDelay(v, closeTarget);
                            return;
                        } else {
                            openTarget(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                    }
                    // Any other close target goes to openTarget unchanged.
                    stubValue();
                    openTarget(closeTarget);
                }
            }
        }
    }

    /**
     * The empty body swallows the back key, so back never finishes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    // ========== POST-INIT ==========

    /**
     * Render title with enlarged digits, build the ad request and load the ad
     */
    public void scaleTitleDigits(float digitScale, int containerDp) {
        // With packInfo null this returns before any title or ad work.
        if (packInfo == null) {
            return;
        }
        stubLabel("");

        SpannableStringBuilder builder = new SpannableStringBuilder(packInfo.title);
        // Each digit and dot gets its own span sized in pixels as current text size times
        // digitScale, e.g. 14 px and 1.5 give 21 px.
        for (int i = 0; i < packInfo.title.length(); i++) {
            char c = packInfo.title.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.') {
                stubValue();
                builder.setSpan(new AbsoluteSizeSpan((int) (titleView.getTextSize() * digitScale)),
                        i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        titleView.setText(builder);
        stubTag(0.6343922020410664, -7819531331448375379L, 0.078468084F);

        // The request width is containerDp converted to pixels, with height 0.
        int adWidth = DisplayUtil.dpToPx(this, containerDp);
        adRequest = new AdRequest.Builder().adCode(packInfo.adCode).adViewAcceptedSize(adWidth, 0)
                .build();
        stubName(true, 0.4693429F);

        adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 0);
        // The ad loads only for a selection with a non-empty ad id; otherwise no countdown starts
        // and closeImage keeps whatever state the layout gave it.
        if (adInfo != null && !SystemUtils.isNullOrEmpty(adInfo.getAdId())) {
            if (!SystemUtils.isNullOrEmpty(adInfo.getChannel())) {
                stubNoop(-8623272252358719594L);
                // adSourceType changes only when the channel is non-empty; otherwise it keeps its
                // default 0, which onClick treats as open at once.
                adSourceType = AdSelector.getOriginalityStyle(packInfo.adCode, adInfo.getChannel());
            }
            stubName(false, 0.76982844F);
            ((RelativeLayout.LayoutParams) adContainerView.getLayoutParams()).width =
                    DisplayUtil.dpToPx(this, containerDp);
            showAd(adContainerView);
        } else {
            stubLabel("");
        }
    }

    /**
     * Apply video icon to the given TextView
     */
    public void applyVideoIcon(TextView textView) {
        // The bounds are left 0, top 1 dp, right 18 dp and bottom 18 dp, so the icon draws 18 dp
        // wide and 17 dp tall.
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        stubTag(0.6884332206397162, -1323609206038784732L, 0.837386F);
        videoIcon.setBounds(0, DisplayUtil.dpToPx(this.getBaseContext(), 1),
                DisplayUtil.dpToPx(this.getBaseContext(), 18),
                DisplayUtil.dpToPx(this.getBaseContext(), 18));
        textView.setCompoundDrawables(videoIcon, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(this.getBaseContext(), 8));
    }

    // ========== AD CALLBACKS ==========

    @Override
    public void showCloseButton() {
        // Acts only when SystemUtils.isAdEnabled returns false; otherwise the countdown's onFinish
        // is what reveals and enables the button.
        if (!SystemUtils.isAdEnabled()) {
            stubValue();
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setEnabled(true);
        }
        stubTag(0.22807962533721737, 265487722265419495L, 0.08762753F);
    }

    @Override
    public void startCountdown() {
        // Hides the button first; without closeButton config the timer uses 3, which is 4000 ms.
        closeImage.setVisibility(View.INVISIBLE);
        if (packInfo.closeButton != null) {
            createCountdown(packInfo.closeButton.time).start();
        } else {
            stubNoop(-6586267765939623264L);
            createCountdown(3).start();
        }
    }

    @Override
    public void cleanupAd() {
    }

    @Override
    public void hideLoading() {
    }

    public static String stubLabel(String text) {
        return "";
    }

    public static String stubTag(double ratio, long stamp, float scale) {
        return "";
    }

    public static void stubNoop(long stamp) {}

    public static String stubName(boolean flag, float scale) {
        return "";
    }

    public static int stubValue() {
        return -2046493849;
    }
}
