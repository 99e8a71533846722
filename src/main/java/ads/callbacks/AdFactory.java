/*
 * Declares the factory that builds a loader object for each ad format, most of them from an
 * AdRequest placement plus the host Activity. Some methods also take a slot id or an extra string.
 * loadConfig returns nothing and reports through a VideoStateListener instead. AdSdk.getAdFactory
 * hands out the instance, so callers reach these loaders through that static accessor.
 */
package ads.callbacks;

import android.app.Activity;

import ads.config.model.AdRequest;

public interface AdFactory {
    ExpressAdLoader createInterstitial(AdRequest placement, Activity activity);

    ExpressAdLoader createRewarded(AdRequest placement, Activity activity);

    NativeAdLoader createNative(AdRequest placement, String slotId, Activity activity);

    NativeAdLoader createNativeByCode(AdRequest placement, Activity activity);

    RewardAdLoader createNativeBanner(AdRequest placement, String slotId, String extra, Activity activity);

    RewardAdLoader createInstream(AdRequest placement, Activity activity);

    FullScreenAdLoader createFullScreen(AdRequest placement, Activity activity);

    FullScreenAdLoader createCustomAd(AdRequest placement, Activity activity);

    SplashAdLoader createRewardedInterstitial(AdRequest placement, Activity activity);

    BannerAdLoader createMediation(AdRequest placement, Activity activity);

    InterstitialLoader2 createLoader(AdRequest placement, Activity activity);

    BannerAdLoader createSplash(AdRequest placement, Activity activity);

    BannerAd createBanner(AdRequest placement, Activity activity);

    VideoAdLoader createSession(Activity activity, String slotId, String extra);

    void loadConfig(Activity activity, String slotId, VideoStateListener listener);

    /**
     * Unlike the other methods, takes only the Activity and returns an AdRequest2, whose with*
     * methods return AdRequest2 so calls can be chained.
     */
    AdRequest2 createAdRequest(Activity activity);
}
