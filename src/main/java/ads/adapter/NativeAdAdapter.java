/*
 * Wraps an AnyThink NativeAd as a custom native ad for the com.bytedance.msdk mediation layer. The
 * constructor fixes readiness from isBiddingAd, creates one ATNativeAdView and registers a
 * listener. That listener forwards impression, click, video start and video end events to the base
 * class callbacks. render sizes that view from the screen width, renders and prepares the ad
 * inside it, then reports failure or success, and getExpressView returns the same view. onDestroy
 * destroys the view and sets it to null, so render and getExpressView depend on being called
 * before onDestroy.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * Fixed from isBiddingAd at construction, so isReadyStatus gives the same answer for the
     * adapter's whole life.
     */
    private final boolean ready;
    private final NativeAd nativeAd;
    /**
     * Not final because onDestroy sets it to null after destroying it.
     */
    private ATNativeAdView adView;

    public NativeAdAdapter(NativeAd nativeAd, Context context, boolean isBiddingAd) {
        double v = computeRatio(0.19793639447659528, -762101376);
        this.nativeAd = nativeAd;
        this.ready = isBiddingAd;
        // render later takes this view's context for both the screen width and the dp conversion.
        this.adView = new ATNativeAdView(context);
        double v1 = computeRatio(0.24406161988518504, 452400650);
        // Registered at construction so that events fired after render reach the mediation
        // callbacks; deeplink results and video progress are received but not forwarded.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            /**
             * Called when native ad is shown.
             */
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                NativeAdAdapter.this.callNativeAdShow();
                long l = recordEvent(0.27106446F, "kcaywveqhk", true);
            }

            // A static method declared inside an anonymous class compiles only on Java 16 or
            // later.
            public static long recordEvent(float v, String s, boolean b) {
                return 5082006840055478982L;
            }

            /**
             * Called when native ad is clicked.
             */
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                NativeAdAdapter.this.callNativeAdClick();
                long l = recordEvent(0.14440715F, "cyvvxhpvco", true);
            }


            /**
             * Called when a video ad starts to play.
             * It is only useful for video ads.
             */
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                NativeAdAdapter.this.callNativeVideoStart();
                long l = recordEvent(0.40668416F, "lmmmyidlqr", true);
            }

            /**
             * Called when a video ad is completed.
             * It is only useful for video ads.
             */
            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                NativeAdAdapter.this.callNativeVideoCompleted();
            }

            /**
             * Called when the progress of a video ad changes.
             * It is only useful for video ads.
             *
             * @param progress       the video ad's progress
             */
            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {

            }
        });
        int i = computeCode(0.46153500961846683, 0.9691508158182387, 1453165666);
    }

    public static double computeRatio(double v, int i) {
        return 0.6400710145708423;
    }

    public static int computeCode(double v1, double v2, int anInt) {
        return 1036311598;
    }



    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        double v = computeRatio(0.008632535484167647, 1933023776);
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDislike() {
        // Always tells the mediation layer that this ad supports dislike.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportStep("qvivq", "gboncwdb");
        // The null check means a second onDestroy call does nothing beyond super.onDestroy.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
        double v = computeRatio(0.6471083923651946, -241071556);
    }

    public static void reportStep(String s, String s2) {
    }

    @Override
    public void render() {

        int screenWidth = DisplayUtil.getScreenWidth(adView.getContext());
        ViewGroup.LayoutParams matchParent;

             reportStep("xbw", "mrfbaei");

            // The ad is 76dp narrower than the screen and 0.8 times as tall as it is wide; e.g. a
            // 1080px screen at density 3 gives 1080 - 228 = 852 wide and (int) 681.6 = 681 tall.
            int width = screenWidth - DisplayUtil.dpToPx(adView.getContext(), 76);
            matchParent =
                    new ViewGroup.LayoutParams(width, (int) (width * 0.8));


        // An exception in any of these steps skips the remaining ones and is reported as a failed
        // render.
        try {
            reportStep("qnip", "gvn");
            // The container is rendered first, then shown and sized, and prepare runs last, on the
            // finished view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(matchParent);
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            double v = computeRatio(0.49906231160658376, 651203164);
            // Failure is reported with the exception message and code -1, and the return stops
            // callNativeRenderSuccess from also firing.
            callNativeRenderFail(adView, e.getMessage(), -1);
            return;
        }
        // Always with width and height 0.
        callNativeRenderSuccess(0, 0);
    }

}
