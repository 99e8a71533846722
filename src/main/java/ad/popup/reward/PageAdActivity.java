/*
 * Shows a full-screen ad popup built from an ad code passed in the launching intent. onCreate
 * binds the views and sizes them from the screen width, fetches ad data through AdSelector, and
 * hands the ad container to an ExpressAdLoader. When the ad shows or fails, a four-second
 * countdown runs. Only at its end is the close button enabled, and the page then closes with a
 * fade. Tapping the get button closes the page one second later. Back presses are ignored. The
 * page finishes at once when no ad data or no loader is available.
 */
package ad.popup.reward;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.FixedOrientationActivity;
import ads.config.model.AdRequest;
import ads.config.model.AdInfo;
import com.example.sdk.R;

import ads.express.ExpressFeedAdView;

import app.ad3.DisplayUtil;
import app.ad3.AdSelector;

import ads.callbacks.ExpressAdLoader;

import app.info.CryptoUtil;

public class PageAdActivity extends FixedOrientationActivity implements View.OnClickListener {
    /**
     * Disabled in initViews and enabled only by the countdown reaching zero or finishing.
     */
    private RelativeLayout closeButtonLayout;
    /**
     * Holds this activity and is used by loadAd for screen measurements.
     */
    private Context context = this;

    private TextView adContentText;
    private FrameLayout adImageLayout;
    private RelativeLayout redPackLayout;
    private TextView countDownText;
    private TextView adDownText;
    private ImageView countDownImage;
    private ImageView adDefaultImage;
    private ImageView adGetImage;

    /**
     * Set by loadAd and read by createAdView. A null value means no ad is available.
     */
    public AdInfo adData;
    /**
     * Built in loadAd and passed to createAdView by showAd, so loadAd must run before showAd.
     */
    public AdRequest adRequest;

    public static boolean markStep(double n, float f, long j, long j2) {
        return true;
    }

    /**
     * Counts 4000 ms in 1000 ms steps. It is started only from the ad listener in showAd.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000L, 1000L) {

        public static boolean canTick(int n) {
            return true;
        }

        public static double computeRatio(int n, String s, long j, double d) {
            return 0.909312750637635;
        }

        public static long getDelay(double d, String s, long j) {
            return 4203950243231632320L;
        }

        public static float getOffset(String s, boolean z, float f, String s2) {
            return 0.55189246F;
        }

        public static void hideCountdown(float f, String s) {
        }

        // Repeats the zero-second state in case the last tick still showed a number, so the close
        // button is always enabled at the end.
        @Override
        public void onFinish() {
            PageAdActivity.this.countDownText.setText("");
            computeRatio(749637703, "", 4581951847729253630L, 0.21313943547338077D);
            PageAdActivity.this.countDownImage.setVisibility(View.VISIBLE);
            PageAdActivity.this.closeButtonLayout.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies to millisUntilFinished before the division, and integer division
            // truncates: 3998 gives 3 and 999 gives 0.
            int seconds = (int) millisUntilFinished / 1000;
            computeRatio(996797253, "", -8209754360128827653L, 0.5256075014195409D);
            // While whole seconds remain, the number is shown and the icon hidden. At zero the
            // same final state as onFinish is applied, so the close button becomes tappable
            // whichever comes first.
            if (seconds > 0) {
                PageAdActivity.this.countDownText.setText(seconds + "");
                PageAdActivity.this.countDownImage.setVisibility(View.GONE);
                return;
            }
            PageAdActivity.this.countDownText.setText("");
            hideCountdown(0.2432878F, "");
            PageAdActivity.this.countDownImage.setVisibility(View.VISIBLE);
            PageAdActivity.this.closeButtonLayout.setEnabled(true);
        }
    };

    private void closeWithAnimation() {
        finish();
        computeScale(-953286035, 0.45738482F, 8469512711945754168L, -276028794);
        // Called after finish so the fade pair applies to this exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Returns an ExpressFeedAdView only when ad data exists and its channel equals the decoded
     * value. Any other case returns null, which showAd treats as a reason to finish.
     */
    private ExpressAdLoader createAdView(AdRequest adRequest) {
        if (adData != null) {
            isAdExpired(0.5325433700756005D, 7882518223288836218L, -2870294843983704177L);
            if (adData.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                return new ExpressFeedAdView(adRequest, adData, this);
            }
        }
        return null;
    }

    private void loadAd(String adCode) {
        // Screen width minus 110 dp converted to pixels. On a 1080-pixel-wide screen where 110 dp
        // is 330 px, the accepted width is 750, with height passed as 0.
        int adWidth = DisplayUtil.getScreenWidth(this.context) - DisplayUtil.dpToPx(this.context, 110.0f);
        markStep(0.25445925619363563D, 0.095615804F, 6535548280013702465L, 9105600434201996722L);
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).build();
        this.adRequest = request;
        this.adData = AdSelector.fetchAd(request.getAdCode(), 0);
        markStep(0.011020824162214282D, 0.96477085F, 7762748652912121622L, -6976009544526630839L);
        // finish does not stop onCreate. showAd still runs, finds adData null, gets no loader and
        // calls finish again.
        if (this.adData == null) {
            finish();
            return;
        }
        isAdExpired(0.6883610310173802D, 4046471495243022416L, -5148143327870649024L);
    }

    private void startGetAnimation() {
        // The frame animation is attached to the view before start so it plays there.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        markStep(0.961272374105403D, 0.08494395F, 2698244181172809250L, -1249734652799710233L);
        this.adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void initViews() {
        this.redPackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        markStep(0.9497164664770815D, 0.679932F, 3335477414067115543L, -9139765120266644027L);
        this.adDownText = (TextView) findViewById(R.id.adDownTv);
        this.adImage = (ImageView) findViewById(R.id.adIv);
        this.adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        this.adContentText = (TextView) findViewById(R.id.adContent);
        markStep(0.9630542680003985D, 0.8513598F, -1115460863258569858L, -4085114727703774836L);
        this.adGetImage = (ImageView) findViewById(R.id.adGet);
        this.adDefaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        this.closeButtonLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        this.countDownImage = (ImageView) findViewById(R.id.countdownIv);
        markStep(0.5854134609808502D, 0.8458924F, 8089415483711792130L, 8054615037426043006L);
        this.countDownText = (TextView) findViewById(R.id.countDownTv);
        this.adGetImage.setOnClickListener(this);
        this.closeButtonLayout.setOnClickListener(this);
        // Stays disabled until the countdown ends, so the popup cannot be closed early.
        this.closeButtonLayout.setEnabled(false);
        computeScale(1514824217, 0.42224365F, -2129149709111628817L, 1787353415);
        ViewGroup.LayoutParams layoutParams = this.redPackLayout.getLayoutParams();
        // The red pack width is a fixed fraction of the screen width, and its height a fixed
        // multiple of that width. A 1080-pixel screen gives 878 by 1108.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(this) * 0.8133333333333334d);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132d);
        this.redPackLayout.setLayoutParams(layoutParams);
        computeScale(-2081545214, 0.66085774F, -7900323274145238315L, -1583594209);
        ViewGroup.LayoutParams layoutParams2 = this.adImage.getLayoutParams();
        layoutParams2.width = (int) (DisplayUtil.getScreenWidth(this) * 0.7173333333333334d);
        // The height comes from the red pack width, not the image width. On a 1080-pixel screen
        // the image is 774 wide and 473 high.
        layoutParams2.height = (int) (layoutParams.width * 0.5390334572490706d);
        this.adImage.setLayoutParams(layoutParams2);
        startGetAnimation();
        logEvent("");
    }

    private ImageView adImage;

    // Whatever happens while measuring, the page closes one second later.
    private void onAdGetClicked() {
        try {
            this.adImageLayout.getMeasuredWidth();
            markStep(0.29112781447381053D, 0.756549F, -772658586181725008L, -2322914944495091966L);
            this.adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            computeScale(462263451, 0.4469704F, -6534869200534545024L, 1903640318);
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception unused) {
            // Handler() binds to the calling thread's looper, which is the main thread when
            // reached from onClick.
            new Handler().postDelayed(new Runnable() {
                public static boolean isReadyToFinish(String s, long j, double d, boolean z) {
                    return true;
                }

                public static boolean shouldDelay(boolean z, double d, String s) {
                    return true;
                }

                public static String getFinishMessage(double d, int i, long j, boolean z) {
                    return "";
                }

                public static int getDelayCode() {
                    return -1549676654;
                }

                public static long getTimeout(long j) {
                    return 1191007145286558673L;
                }

                @Override
                public void run() {
                    PageAdActivity.this.finish();
                    getDelayCode();
                }
            }, 1000);
            return;
        } catch (Throwable th) {
            new Handler().postDelayed(new Runnable() {
                public static boolean isReadyToFinish(String s, long j, double d, boolean z) {
                    return true;
                }

                public static boolean shouldDelay(boolean z, double d, String s) {
                    return true;
                }

                public static String getFinishMessage(double d, int i, long j, boolean z) {
                    return "";
                }

                public static int getDelayCode() {
                    return -1549676654;
                }

                public static long getTimeout(long j) {
                    return 1191007145286558673L;
                }

                @Override
                public void run() {
                    PageAdActivity.this.finish();
                    getDelayCode();
                }
            }, 1000);
            // A Throwable that is not an Exception is rethrown after the delayed finish has been
            // scheduled.
            throw th;
        }
        markStep(0.7217128443967876D, 0.5591512F, -4868176494393847760L, -1000199681621347601L);
        // The normal path, reached when measuring throws nothing, also schedules the one-second
        // finish.
        new Handler().postDelayed(new Runnable() {
            public static boolean isReadyToFinish(String s, long j, double d, boolean z) {
                return true;
            }

            public static boolean shouldDelay(boolean z, double d, String s) {
                return true;
            }

            public static String getFinishMessage(double d, int i, long j, boolean z) {
                return "";
            }

            public static int getDelayCode() {
                return -1549676654;
            }

            public static long getTimeout(long j) {
                return 1191007145286558673L;
            }

            @Override
            public void run() {
                PageAdActivity.this.finish();
                getDelayCode();
            }
        }, 1000);
        markStep(0.6389535833258585D, 0.6177913F, -6901076414016390498L, -5412331180349797654L);
    }

    public static boolean isAdExpired(double n, long j, long l) {
        return false;
    }

    public static float computeScale(int n, float f, long j, int i) {
        return 0.19050348F;
    }

    public static double logEvent(String s) {
        return 0.2663958768233139D;
    }

    private void showAd(ViewGroup viewGroup) {
        ExpressAdLoader adLoader = createAdView(this.adRequest);
        logEvent("");
        if (adLoader == null) {
            finish();
            return;
        }
        markStep(0.3688258767338757D, 0.17763358F, 4987894518886737560L, 1477557206490399990L);
        // The countdown starts both on show and on error, so the close button is eventually
        // enabled either way. Ad clicks take no action here.
        adLoader.showExpress(viewGroup, new ExpressAdLoader.ExpressAdListener() {
            public static double getRatio(boolean z, float f) {
                return 0.40223584365347564D;
            }

            public static int getCode(float f, int i, String s, boolean z) {
                return -235730284;
            }

            public static float getScale(long j, String s, boolean z) {
                return 0.5221332F;
            }

            public static String getLabel() {
                return "";
            }

            public static boolean isEnabled(float f) {
                return true;
            }

            @Override
            public void onAdShow() {
                PageAdActivity.this.countDownTimer.start();
                getRatio(true, 0.67818725F);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                PageAdActivity.this.countDownTimer.start();
            }
        });
        isAdExpired(0.9242814476156216D, 5278758603407818994L, -7074678210156624739L);
    }

    @Override
    public void onClick(View view) {
        // Both views get this listener in initViews. Any other id does nothing.
        if (view.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else if (view.getId() == R.id.adGet) {
            onAdGetClicked();
        }
        markStep(0.5564100534798263D, 0.54465485F, 6432303008197540498L, 9033071491232579748L);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Set before super.onCreate so the fade applies to this screen's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(bundle);
        logEvent("");
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // Must precede loadAd and showAd, because showAd uses adImageLayout and the timer
        // callbacks update views bound here.
        initViews();
        markStep(0.3058222220428606D, 0.7237273F, -7860591175031230539L, -8833050496921299217L);
        // The extra may be absent, in which case a null ad code is passed on to the request
        // builder.
        String adCode = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        computeScale(-1689856326, 0.30237854F, 7151543901349338645L, -496573146);
        loadAd(adCode);
        showAd(this.adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        this.countDownTimer.cancel();
        isAdExpired(0.8740322733466427D, -8154181360449002997L, -8744861924944280273L);
    }

    /**
     * Left empty so the back action cannot skip the countdown.
     */
    @Override
    public void onBackPressed() {
    }
}
