package ads.callbacks;

import android.app.Activity;

import com.ads.config.data.model.AdPlacement;

public interface AdFactory {
    ExpressAdLoader createInterstitial(AdPlacement placement, Activity activity);

    ExpressAdLoader createRewarded(AdPlacement placement, Activity activity);

    NativeAdLoader createNative(AdPlacement placement, String slotId, Activity activity);

    NativeAdLoader createTestAd(AdPlacement placement, Activity activity);

    RewardAdLoader createNativeBanner(AdPlacement placement, String slotId, String extra, Activity activity);

    RewardAdLoader createInstream(AdPlacement placement, Activity activity);

    FullScreenAdLoader createFullScreen(AdPlacement placement, Activity activity);

    FullScreenAdLoader createCustomAd(AdPlacement placement, Activity activity);

    SplashAdLoader createRewardedInterstitial(AdPlacement placement, Activity activity);

    BannerAdLoader createMediation(AdPlacement placement, Activity activity);

    InterstitialLoader2 createLoader(AdPlacement placement, Activity activity);

    BannerAdLoader createSplash(AdPlacement placement, Activity activity);

    BannerAd createBanner(AdPlacement placement, Activity activity);

    VideoAdLoader createSession(Activity activity, String slotId, String extra);

    void loadConfig(Activity activity, String slotId, VideoStateListener listener);

    AdRequest2 createAdRequest(Activity activity);
}
