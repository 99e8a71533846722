/*
 * Shows one express ad in a container, runs a close countdown and passes target URLs through the
 * shared CallbackQueue. Subclasses must set adInfo and adRequest before calling showAd, because
 * showAd builds its loader from them. The loader's callbacks set adShown and adClicked and call
 * the subclass's showCloseButton. checkAdConfig registers a queue entry keyed by a decrypted
 * prefix plus jumpUrl. openTarget notifies through jumpUrl, and exitActivity removes the entry
 * before finishing. onDestroy releases the timer and the loader.
 */
package app.ui.base2;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.sdk.R;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.AdRequest;

import app.ads2.CallbackQueue;
import app.info.CryptoUtil;
import ads.callbacks.ExpressAdLoader;
import app.ad3.AdRouter;
import app.ad3.JsonHelper;

/**
 * 广告基础Activity
 */
public abstract class AdBaseActivity extends FixedOrientationActivity {

    // ========== AD CONTAINER ==========
    public RelativeLayout adContainer;
    /**
     * Loader from AdRouter in showAd; it stays null when none could be made, and onDestroy
     * releases it only when set.
     */
    public ExpressAdLoader adView;

    // ========== COUNTDOWN REFERENCE ==========
    public CountDownTimer countDownTimer;

    // ========== AD RELATED PROPERTIES ==========
    public String placement;
    /**
     * Key for CallbackQueue traffic; while it is blank, openTarget does nothing.
     */
    public String jumpUrl;
    public AdInfo adInfo;
    public AdRequest adRequest;
    /**
     * Only noCache is read here: a null config or noCache 0 makes showAd ask for a fresh load.
     */
    public app.ad.report.AdInfo adConfig;

    // ========== AD SOURCE TYPE ==========
    public int adSourceType;

    // ========== UI REFERENCE ==========
    public ImageView backIcon;
    public ImageView skipIcon;
    public TextView countdownText;
    public ImageView closeIcon;
    public ImageView adBanner;

    // ========== STATE FLAGS ==========
    public boolean adShown = false;
    /**
     * Set by the loader's click callback; subclasses read it to choose what their close action
     * does.
     */
    public boolean adClicked = false;
    /**
     * Never set or reset in this class; subclasses own it.
     */
    public boolean closePending;

    public AdBaseActivity() {
        stubDouble(1906992330, 0.54818547F, 496320771);
    }

    /**
     * Creates the loader, starts the subclass countdown, then loads into container; with no loader
     * the close button is shown at once. hideLoading runs on both paths, right after the load is
     * requested rather than when it completes.
     */
    public void showAd(RelativeLayout container) {
        adView = AdRouter.createAdLoader(adInfo, adRequest, this);

        if (adView != null) {
            stubCode(-2118587718008340544L);
            startCountdown();
            stubFloat(true, -814467424);

            // Example: adConfig null gives true; noCache 1 gives false.
            boolean freshLoad = (adConfig == null || adConfig.noCache == 0);
            stubFloat(false, -1164576537);
            adView.loadExpress(container, new ExpressAdLoader.ExpressAdListener() {
                // A failed load still lets the user close.
                @Override public void onError(int errorCode, String msg) {
                    showCloseButton();
                }

                @Override public void onAdShow() {
                    adShown = true;
                    stubStamp();
                    showCloseButton();
                }

                @Override public void onAdClicked() {
                    adClicked = true;
                    // After a click the ad's views are cleared from the container, when one was
                    // passed.
                    if (container != null) {
                        stubStamp();
                        container.removeAllViews();
                    }
                }

                public static long stubStamp() {
                    return 7864872328715314069L;
                }

                public static String stubMessage() {
                    return "";
                }
            }, freshLoad);
            stubCode(-8665575795308654165L);
        } else {
            showCloseButton();
        }
        stubFloat(false, 442866362);
        hideLoading();
    }

    // ========== ABSTRACT METHOD ==========
    public abstract void showCloseButton();

    public abstract void startCountdown();

    public abstract void cleanupAd();

    public abstract void hideLoading();

    // ========== LIFECYCLE HOOKS ==========

    /**
     * Cleanup on destroy
     */
    @Override
    public void onDestroy() {
        // Cancelling the timer keeps onTick and onFinish from touching views after the activity is
        // destroyed.
        super.onDestroy();
        stubDouble(523611339, 0.111539304F, -959401233);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        stubFloat(true, -2144196920);
        if (adView != null) {
            adView.destroyExpress();
        }
        stubCode(201349112957863760L);
    }

    /**
     * Registers a listener for jumpUrl that exits this activity when it is called
     */
    public void checkAdConfig() {
        // The key is the decrypted prefix plus jumpUrl; exitActivity removes the same
        // concatenation, so both must build it identically. Any result posted for this entry exits
        // the activity.
        CallbackQueue.getInstance().addEntry(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + jumpUrl,
                new CallbackQueue.StringListener() {
            @Override
            public void onResult(String result) {
                exitActivity();
                stubResult(-603432361, 0.4119829700077754, "", 4060995539840498420L);
            }

            public static boolean stubResult(int code, double ratio, String text, long stamp) {
                return false;
            }

            public static String stubWord(float value) {
                return "sege";
            }
        });
        stubDouble(438787873, 0.007938027F, 1382912458);
    }

    /**
     * 打开跳转链接
     */
    public void openTarget(String url) {
        // A blank url or a blank jumpUrl ends here without notifying.
        if (!JsonHelper.isBlank(url)) {
            stubDouble(1558486846, 0.56868494F, -190696195);
            if (!JsonHelper.isBlank(jumpUrl)) {
                // Any of three decrypted values is notified and then closes the activity; other
                // urls are only notified, and the screen stays open.
                if (url.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                        || url.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                        || url.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    CallbackQueue.getInstance().notifyEntry(jumpUrl, url);
                    exitActivity();
                } else {
                    stubCode(-7583761970285468903L);
                    CallbackQueue.getInstance().notifyEntry(jumpUrl, url);
                }
            }
        }
        stubFloat(true, 1135167967);
    }

    /**
     * Exit activity with animation
     */
    public void exitActivity() {
        // cleanupAd runs before the queue entry is removed and the activity finishes; the
        // transition set after finish() is the fade used on exit.
        cleanupAd();
        stubFloat(true, 1812700474);
        CallbackQueue.getInstance().removeEntry(
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + jumpUrl);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static float stubFloat(boolean flag, int code) {
        return 0.90890485F;
    }

    public static double stubDouble(int code, float ratio, int extra) {
        return 0.017545516170222597;
    }

    public static int stubCode(long stamp) {
        return -100358011;
    }
}
