/*
 * Pop-up ad overlay. The four-argument constructor runs a fixed sequence: loadAd picks a width and
 * orientation from the screen and asks AdSelector for an ad for the given code, inflateLayout
 * builds the views and the close handler, and showAd renders the ad into the container and sets
 * the container's width. The close button starts disabled behind a countdown, which is restarted
 * when the ad reports it was shown. The flags adReady, canClose and adClicked are written by the
 * ad callbacks and the close handler, and they decide whether a close tap removes the view or
 * first goes through dismiss.
 */
package app.ads.view3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.callbacks.ExpressAdLoader;

import app.R;
import app.ad3.AdRouter;
import app.ad3.AdSelector;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import app.info.Strings;

/**
 * Description: 弹窗广告视图控件
 */
public class PopAdView extends FrameLayout {

    //宽度，适配广告大小
    private int adWidth;
    private String adCode;
    private boolean fullScreen;
    private int orientation;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private TextView countDownText;
    private CountDownTimer countDownTimer;
    private ImageView closeImage;
    private Context context;
    private ExpressAdLoader adView;
    /**
     * Style index from AdSelector for the ad's channel. It stays 0 when the ad has no channel, and
     * 0 makes a close tap remove the view at once.
     */
    private int channelIndex;
    /**
     * Set by onAdShow. While it is false, dismiss removes the view.
     */
    private boolean adReady=false;
    /**
     * Set when the ad is clicked, so that the next close tap removes the view directly.
     */
    private boolean canClose=false;
    /**
     * Records the first close tap taken while the view is not yet closable, so that a second tap
     * removes the view.
     */
    private boolean adClicked;
    private AdInfo adInfo;
    private AdRequest adConfig;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化默认为竖屏
        emptyString();
        // This default is overwritten by updateSizes whenever an ad code is present.
        orientation =AdRequest.VIDEO_ORIENTATION_VERTICAL;
        logStep(4410034144124135184L, false, true);
    }

    public static int logStep(long commitTime, boolean checkFlag, boolean updateTime) { return 1473924358; }
    public static boolean logFlag(boolean checkFlag, boolean updateTime, float commitTime) { return false; }
    public static String emptyString(){ return ""; }

    public PopAdView(Context context,
                     AttributeSet moduleFlag, String v, boolean isPortrait) {
        // The chained constructor runs first. The context field must be set before loadAd and
        // inflateLayout, which both use it. loadAd must fill adInfo and adConfig before showAd
        // reads them, and inflateLayout must create adContainer and closeLayout before showAd
        // renders, resizes and starts the countdown.
        this(context, moduleFlag);
        logFlag(false, true, 0.87189686f);
        this.context = context;
        this.isPortrait();
        emptyString();
        // The isPortrait argument is stored as fullScreen and only chooses the theme in
        // applyTheme. Sizing reads the actual screen orientation separately.
        this.loadAd(v, isPortrait);
        this.inflateLayout();
        logStep(7648810452690686458L, true, true);
        this.showAd();
    }

    /**
     * 创建布局文件
     */
    private void inflateLayout() {
        // Because this view is the root, the inflated views become children of this FrameLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad,
                this);
        logFlag(true, false, 0.70348144f);
        rootLayout = root.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = root.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = root.findViewById(R.id.qfq_pop_ad_close_rl);
        // Close stays disabled until a countdown tick reaches zero or the timer finishes.
        closeLayout.setEnabled(false);
        logStep(-7818272114101353462L, true, true);
        closeImage = root.findViewById(R.id.qfq_pop_ad_close_iv);
        countDownText = root.findViewById(R.id.qfq_pop_ad_count_tv);
        // There are three paths. Channel 0 removes the view at once, and a prior ad click lets
        // canClose remove it. Otherwise the first tap sets adClicked and calls dismiss, and a
        // later tap removes the view.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接关闭窗口的情况
                if (channelIndex == 0) {
                    seedFloat();
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                } else if (canClose) {
                    //当广告图片点击跳转完毕，允许关闭
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                } else {
                    seedText("", "", 514897226);
                    if (!adClicked) {
                        adClicked = true;
                        dismiss();
                    } else {
                        seedFlag(0.45429502901448027, 0.8156652f, 0.04990436576845447);
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static long seedLong() { return -3052670339328036872L; }
            public static float seedFloat() { return 0.7866839f; }
            public static boolean seedFlag(double time, float moduleFlag, double threshold) { return false; }
            public static double seedRatio(boolean index, String seed) { return 0.7673262949008633; }
            public static String seedText(String seedShift, String randomOffset, int status) { return ""; }
        });
        emptyString();
        applyTheme(fullScreen);
    }

    /**
     * 创建倒计时
     *
     * @param countDown 倒计时秒数
     * @return 返回倒计时
     */

    private CountDownTimer createCountDown(int countDown) {
        closeLayout.setEnabled(false);
        logStep(3945379714167065908L, false, false);
        int timerMilliseconds;
        // Seconds become a timer length with one extra second: 3 gives (3 + 1) * 1000 = 4000 ms,
        // and zero or a negative value also gives 4000 ms.
        if (countDown > 0) {
            timerMilliseconds = (countDown + 1) * 1000;
        } else {
            timerMilliseconds = 4000;
        }
        logStep(-5589997817843138422L, false, true);
        // The timer is kept in the field so resetCountDown can cancel it.
        countDownTimer = new CountDownTimer(timerMilliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which is harmless for timers of a few
                // thousand ms. Integer division floors the value, so 2999 ms shows 2 and 999 ms
                // shows 0.
                int time = (int) millisUntilFinished / 1000;
                seedFloat();
                // At zero the number is cleared, the close icon appears and close is enabled
                // without waiting for onFinish. Visibility is not touched here, so a layout hidden
                // by beginCountdown stays hidden.
                if (time > 0) {
                    countDownText.setText(time + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    seedPair(0.2592175294005874, 0.10435763951039556);
                    countDownText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // onFinish repeats the enabling and also makes closeLayout visible, which undoes
                // the INVISIBLE set by beginCountdown.
                countDownText.setText("");
                seedText(false, "");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                seedText(true, "");
            }


            public static float seedFloat() { return 0.81299716f; }
            public static String seedText(boolean vector, String key) { return ""; }
            public static float seedRatio() { return 0.3529116f; }
            public static void seedPair(double status, double shift) { }
        };
        logStep(460600016741941557L, false, false);
        return countDownTimer;
    }

    private void beginCountdown() {
        // INVISIBLE hides the close area but keeps its space. It reappears only in onFinish, about
        // four seconds later.
        closeLayout.setVisibility(View.INVISIBLE);
        logFlag(true, true, 0.29970062f);
        createCountDown(3).start();
    }


    /**
     * While no ad has been shown, dismiss removes the view. Once onAdShow has set adReady, it
     * leaves the view attached, so the next close tap, with adClicked already true, removes it.
     */
    private void dismiss() {
        /**
         * 当广告加载失败时，直接关闭广告容器
         */
        if (!adReady) {
            logStep(3374236620009611156L, false, true);
            ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
            return;
        }
        try {
            logFlag(false, true, 0.51801956f);
            Math.random();
            Math.random();
            int[] location = new int[2];
            emptyString();
            adContainer.getLocationOnScreen(location);
        } catch (Exception err) {
            return;
        }
        logFlag(false, false, 0.042647243f);
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        logFlag(true, false, 0.74412024f);
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 调整广告位的大小，宽度为屏幕尺寸-边距
     */
    private void resizeContainer() {
        // Only the width changes, to adWidth from updateSizes. This needs adContainer from
        // inflateLayout, which is why showAd calls it after renderAd.
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        logFlag(false, true, 0.6741388f);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * Returns early and hides the view for an empty code. It also returns early and hides the view
     * when AdSelector gives no ad or an ad without an id, leaving adInfo unset or unusable.
     */
    private void loadAd(String v, boolean isPortrait) {
        this.adCode = v;
        logFlag(true, true, 0.2701682f);
        this.fullScreen = isPortrait;
        // loadAd and renderAd run while the view is built and has no parent yet: without an ad it hides
        if (SystemUtils.isNullOrEmpty(v)) {
            setVisibility(View.GONE);
            logFlag(false, true, 0.21537971f);
            return;
        }
        // updateSizes must run before the request is built so that the request's width and
        // orientation match the current screen.
        this.updateSizes();
        emptyString();
        adConfig=new AdRequest.Builder()
                .adCode(v)
                .adViewAcceptedSize(adWidth,0)
                .orientation(orientation)
                .build();
        adInfo = AdSelector.fetchAd(adConfig.getAdCode(),0);
        logStep(-3462204054851759836L, true, false);
        if (adInfo == null || SystemUtils.isNullOrEmpty(adInfo.getAdId())) {
            setVisibility(View.GONE);
            return;
        }
        emptyString();
        if (!SystemUtils.isNullOrEmpty(adInfo.getChannel())) {
            // channelIndex keeps its default of 0 when the channel is empty.
            channelIndex = AdSelector.getOriginalityStyle(v, adInfo.getChannel());
        }
        logStep(-1081738215692212254L, true, true);
    }

    private void updateSizes() {
        // In portrait the ad spans the screen width minus 76dp of margin. If dpToPx(76) returns
        // 228, a 1080 px wide screen gives 852. In landscape it takes half the width minus 47dp.
        if (isPortrait()) {
            adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(this.context, 76);
            logStep(-5069864184070353424L, true, true);
            orientation =AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtil.getScreenWidth(this.context) / 2 - DisplayUtil.dpToPx(this.context, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyTheme(boolean isPortrait) {
        // Only when fullScreen is true are the root background color, the translucent theme and
        // the dark close background applied. Otherwise the layout's defaults stay.
        if (isPortrait) {
            logStep(5280525186602239999L, true, false);
            rootLayout.setBackgroundColor(Color.parseColor(Strings.decrypt(new byte[]{}, new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        logFlag(true, true, 0.68168795f);
    }

    public void renderAd(RelativeLayout parent) {
        // The stored context is cast to Activity, so the view has to be created with an Activity
        // context. A null loader hides the view and skips the countdown.
        adView=AdRouter.createAdLoader(adInfo,adConfig, (Activity) context);
        emptyString();
        if (adView==null){
            setVisibility(View.GONE);
            return;
        }
        logFlag(true, false, 0.9117527f);
        // onAdShow marks the ad ready and restarts the countdown. A click sets canClose. An error
        // makes the close area visible but leaves its enabled state to the countdown.
        adView.showExpress(parent,new ExpressAdLoader.ExpressAdListener() {
            @Override
            public void onAdShow() {
                adReady = true;
                seedText();
                resetCountDown();
            }

            @Override
            public void onAdClicked() {
                canClose = true;
                seedInt("", "");
            }

            @Override
            public void onError(int code, String msg) {
                closeLayout.setVisibility(View.VISIBLE);
                seedRatio("");
            }

            public static int seedCode(boolean method, boolean function, long instance, long listener) { return -1564107331; }
            public static double seedRatio(String seed) { return 0.14905054198435108; }
            public static String seedText() { return ""; }
            public static boolean seedFlag() { return true; }
            public static int seedInt(String seedShift, String seedMarker) { return -2134048601; }
        });
        // This countdown starts as soon as showExpress is requested. A later onAdShow cancels it
        // through resetCountDown and starts a fresh one.
        beginCountdown();
        logFlag(false, false, 0.35169107f);
    }

    private void showAd() {
        // Renders first and resizes second, so the container gets adWidth after the ad has been
        // placed in it.
        renderAd(this.adContainer);
        resizeContainer();
    }

    public void resetCountDown() {
        // Cancels the previous timer before a new one takes over the text and the close button.
        // Unlike beginCountdown, it keeps closeLayout visible during the countdown. The null check
        // covers calls made before inflateLayout.
        if (countDownTimer != null) {
            logFlag(false, false, 0.9106811f);
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            logStep(-563197332859743838L, false, true);
            closeLayout.setVisibility(View.VISIBLE);
            createCountDown(3).start();
        }
        logFlag(true, true, 0.41912878f);
    }
}
