/*
 * Declares the contract an ad provider implements, so callers can load, preload, fetch, cache,
 * show and release ads through one type. Most operations take an AdBuilder describing the request,
 * plus a callback from AdCallbacks whose subtype differs by operation. initAd and launchAd instead
 * take a Context or Activity with plain string ids. ServiceManager hands out the registered
 * implementation through getAdModule.
 */
package sdk.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.AdBuilder;
import ads.AdConfig2;
import app.ads.listener.AdCallbacks;
import app.ads.listener.StringCallback;

/**
 * Extends ModuleInfo, so each implementation also reports a version and a name.
 */
public interface AdModule extends ModuleInfo {

    @Override
    String getName();

    void loadAd(AdBuilder builder, AdCallbacks.VideoAdCallback adCallback);

    void showAd(AdBuilder builder, AdCallbacks.AdBasicCallback adCallback);

    void preloadAd(AdBuilder builder, AdCallbacks.VideoAdCallback adCallback);

    void requestReward(AdBuilder builder, AdCallbacks.FeedAdCallback adCallback);

    void reportClick(AdBuilder builder, AdCallbacks.SplashAdCallback adCallback);

    void reloadAd(AdBuilder builder, AdCallbacks.VideoAdCallback adCallback);

    void showSplash(AdBuilder builder, AdCallbacks.AdBasicCallback adCallback);

    void fetchAd(AdBuilder builder, AdCallbacks.VideoAdCallback adCallback);

    void cacheAd(AdBuilder builder, AdCallbacks.VideoAdCallback adCallback);

    void initAd(Context context, String adId, AdCallbacks.AdDataCallback adCallback);

    void setListener(AdBuilder builder, AdCallbacks.InterstitialAdCallback adCallback);

    void bindView(View view);

    void removeListener(AdBuilder builder, AdCallbacks.InterstitialAdCallback adCallback);

    void releaseAd(AdBuilder builder);

    void launchAd(Activity activity, String adCode, AdConfig2 adConfig2, StringCallback stringCallback);

}
