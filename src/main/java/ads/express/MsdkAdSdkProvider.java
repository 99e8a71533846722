/*
 * Implements AdFactory by handing each create call to a static AdLoader factory, passing the
 * request and Activity through unchanged. Two of those calls first change the request.
 * createNative and createNativeBanner set param 1, and createNativeBanner also stores the bridge
 * URL as the error channel. loadConfig is the one method with its own flow. It builds an AdRequest
 * from the app key and a user id, gets an instream loader from the globally registered factory,
 * and loads a reward ad. Show, failure, close and skip events from that ad are forwarded to a
 * VideoStateListener.
 */
package ads.express;

import android.app.Activity;

import ads.callbacks.AdFactory;
import ads.callbacks.AdRequest2;
import ads.callbacks.AdSdk;
import ads.callbacks.BannerAd;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.InterstitialLoader2;
import ads.callbacks.ExpressAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.NativeAdLoader;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.SplashAdLoader;
import ads.callbacks.VideoAdLoader;
import ads.callbacks.VideoStateListener;
import ads.config.model.AdRequest;
import app.ad3.SystemUtils;
import app.ads2.AdLoader;
import app.adsdk.init.AdSdkManager;
import app.info.Strings;

/**
 * <p>
 * 广告渠道配置
 * <p>
 */
public class MsdkAdSdkProvider implements AdFactory {

    @Override
    public NativeAdLoader createNative(AdRequest request, String sessionId, Activity context) {
        // setParam changes the caller's AdRequest object, so the value 1 remains on it after this
        // call returns.
        request.setParam(1);
        fixedCodeValue("", -1212565971, "");
        return AdLoader.loadBannerAd(request, sessionId, context);
    }

    @Override
    public VideoAdLoader createSession(Activity context, String posId, String eCpmFIle) {
        return AdLoader.createDialog(context, posId, eCpmFIle);
    }

    @Override
    public AdRequest2 createAdRequest(Activity context) {
        return AdLoader.newAdContext(context);
    }

    @Override
    public FullScreenAdLoader createFullScreen(AdRequest request, Activity context) {
        return AdLoader.loadRewardAdByCode(request, context);
    }

    @Override
    public RewardAdLoader createNativeBanner(AdRequest request, String bridgeUrl, String viewPos, Activity context) {
        request.setParam(1);
        fixedCodeValue("", -74838492, "");
        // bridgeUrl is kept on the request as its error channel, while viewPos goes to loadFeedAd
        // as a separate argument.
        request.setErrChannel(bridgeUrl);
        return AdLoader.loadFeedAd(request, viewPos, context);
    }

    @Override
    public RewardAdLoader createInstream(AdRequest request, Activity activity) {
        return AdLoader.loadFeedAdByCode(request, activity);
    }

    @Override
    public void loadConfig(Activity activity, String appKey, VideoStateListener listener) {
        fixedCodeValue("", 1248031294, "");
        // A key that SystemUtils.isNullOrEmpty rejects is replaced by null, so the builder gets
        // null rather than an empty string.
        if (SystemUtils.isNullOrEmpty(appKey)) {
            appKey = null;
        }
        fixedTimestamp(0.9530342F, -1395437224, false);

        // This is the default user id, kept only when the SDK manager reports no usable device id.
        String adUniqueId = Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{19, 117});
        String adSdkDeviceId = AdSdkManager.getInstance().getDeviceId();
        // A non-empty device id from AdSdkManager takes priority over the default id.
        if (!SystemUtils.isNullOrEmpty(adSdkDeviceId)) {
            fixedCodeValue("", -573019168, "");
            adUniqueId = adSdkDeviceId;
        }
        // The accepted view size is fixed at 1080 by 1920, whatever screen is in use.
        AdRequest.Builder requestBuilder = new AdRequest.Builder().adCode(appKey)
                .adViewAcceptedSize(1080, 1920);
        fixedTimestamp(0.95479393F, 886358501, true);
        AdRequest adRequest = requestBuilder
                .userId(adUniqueId)
                .build();
        // The registered factory from AdSdk.getAdFactory() is used rather than this instance's
        // createInstream, so that factory decides which loader is returned.
        RewardAdLoader instream = AdSdk.getAdFactory().createInstream(adRequest, activity);
        fixedCodeValue("", 211856059, "");
        // Only four events reach the listener. onAdShow maps to onVideoShow, onAdFailed to
        // onVideoError, and onAdClose and onSkippedVideo to onVideoComplete. onAdError, clicks,
        // reward verification, downloads and installs are ignored.
        instream.loadRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdShow(String s) {
                listener.onVideoShow();
                confirmSkip(-2442341912025455731L, "", -878001259);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onAdFailed(int type, String errorMessage, String adSdkName, String code) {
                listener.onVideoError();
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdClose(String rewardName) {
                listener.onVideoComplete();
                confirmSkip(4142175276427807347L, "", 2042958920);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            // A skipped video is reported through the same onVideoComplete call as a normal close,
            // so the listener cannot tell the two cases apart.
            @Override
            public void onSkippedVideo() {
                listener.onVideoComplete();
                confirmSkip(7573256613862698303L, "", -1518180959);
            }

            // Always returns true, and every caller ignores the result.
            public static boolean confirmSkip(long id, String tag, int code) {
                return true;
            }
        });
    }

    @Override
    public NativeAdLoader createNativeByCode(AdRequest adRequest, Activity activity) {
        return AdLoader.loadBannerByCode(adRequest, activity);
    }

    @Override
    public BannerAdLoader createSplash(AdRequest request, Activity context) {
        return AdLoader.loadSplashAd(request, context);
    }

    @Override
    public SplashAdLoader createRewardedInterstitial(AdRequest request, Activity context) {
        return AdLoader.loadNativeExpressAd(request, context);
    }

    @Override
    public BannerAd createBanner(AdRequest request, Activity context) {
        return AdLoader.createDrawAd(request, context);
    }

    @Override
    public ExpressAdLoader createInterstitial(AdRequest request, Activity context) {
        return AdLoader.loadInterstitialAd(request, context);
    }

    @Override
    public ExpressAdLoader createRewarded(AdRequest request, Activity context) {
        return AdLoader.loadInterstitialByCode(request, context);
    }

    @Override
    public FullScreenAdLoader createCustomAd(AdRequest request, Activity context) {
        return AdLoader.loadRewardAd(request, context);
    }

    @Override
    public InterstitialLoader2 createLoader(AdRequest request, Activity context) {
        return AdLoader.createAppOpenAd(request, context);
    }

    @Override
    public BannerAdLoader createMediation(AdRequest request, Activity context) {
        return AdLoader.loadSplashAdByCode(request, context);
    }

    /**
     * Returns the same constant for any arguments, and callers discard it.
     */
    public static int fixedCodeValue(String channel, int status, String token) {
        return 948666242;
    }

    /**
     * Returns a fixed value for any input. No caller reads the result.
     */
    public static long fixedTimestamp(float value, int code, boolean flag) {
        return -7468570184755290708L;
    }
}
