/*
 * Gives the host app one entry point for checking, fetching and loading ads by code. The boolean
 * queries and getResponse resolve the configured ad for a code and type through AdSelector, then
 * look it up in AdPreloader's cache. Each with* method builds an AdRequest and gets a loader from
 * the factory in app.ads2.AdLoader. If that loader also implements ConfigListener, a RemoteConfig
 * adapter is registered that passes its success or error on to the caller's listener; otherwise
 * the listener gets error 500. Every with* method returns this, so calls can be chained.
 */
package ads.express;

import android.app.Activity;
import android.util.DisplayMetrics;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.EcpmResult;

import ads.callbacks.AdRequest2;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.ConfigListener;
import ads.callbacks.ExpressAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.InterstitialLoader2;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.SplashAdLoader;


import remote.RemoteConfig;

import app.ad3.AdSelector;
import app.info.Strings;

/**
 * app.ads2.AdLoader, called below by its fully qualified name, is a different class from this one
 * even though the simple names match.
 */
public class AdLoader implements AdRequest2 {
    
    /**
     * Host activity. It is passed to every loader factory call, and withFallback and withTracking
     * also read its display metrics to size the ad view.
     */
    private final Activity activity;
    
    public AdLoader(Activity activity) {
        this.activity = activity;
    }
    
    /**
     * Looks up the ad configured for this code and type, then asks AdPreloader whether a cached ad
     * exists for that channel, type and ad id. A null ad id is passed as an empty string so the
     * cache key is never null. The boolean query methods below differ only in the type number they
     * pass.
     */
    private boolean isAdReady(String code, int type) {
        AdInfo adInfo = AdSelector.fetchAd(code, type);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        return AdPreloader.isCached(channel, type, 
                adId != null ? adId : "");
    }

    @Override
    public boolean containsKeyword(String code) {
        return isAdReady(code, 5);
    }

    @Override
    public boolean isBlocked(String code) {
        // Uses the same type 0 lookup as hasLabel, so the two methods always return the same
        // result for a given code.
        return isAdReady(code, 0);
    }

    @Override
    public boolean isEnabled(String code) {
        return isAdReady(code, 3);
    }

    @Override
    public AdRequest2 withLabel(String code, RequestListener listener) {
        // Reports error 500 at once, without building a request or starting a load.
        listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public AdRequest2 withTarget(String code, RequestListener listener) {
        // Fixed 1080x1920 accepted size, the same one withCache and withRetry use.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        RewardAdLoader rv = app.ads2.AdLoader.loadFeedAdByCode(adRequest, activity);
        // Only a loader that also implements ConfigListener can report an outcome. The adapter
        // null-checks the listener before forwarding, because callers may pass null. Any other
        // loader, including a null one, which fails instanceof, produces error 500 instead.
        if (rv instanceof ConfigListener) {
            ((ConfigListener) rv).onConfigUpdated(new RemoteConfig() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else if (listener != null)
            listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public AdRequest2 withCache(String code, RequestListener listener) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAdLoader na = app.ads2.AdLoader.loadNativeExpressAd(adRequest, activity);
        // Same forwarding pattern as withTarget; only the factory method differs.
        if (na instanceof ConfigListener) {
            ((ConfigListener) na).onConfigUpdated(new RemoteConfig() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else if (listener != null)
            listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public boolean hasPlacement(String code) {
        return isAdReady(code, 7);
    }

    @Override
    public AdRequest2 withTimeout(String code, RequestListener listener) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .interactionType(1)
                .build();
        // Unlike the other loaders, this request sets interactionType 1 and no accepted view size.
        BannerAdLoader sa = app.ads2.AdLoader.loadSplashAdByCode(adRequest, activity);
        if (sa instanceof ConfigListener) {
            ((ConfigListener) sa).onConfigUpdated(new RemoteConfig() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else if (listener != null) {
            listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean allowsNetwork(String code) {
        return isAdReady(code, 4);
    }

    @Override
    public boolean isSupported(String code) {
        return isAdReady(code, 1);
    }

    @Override
    public AdRequest2 withFallback(String code, RequestListener listener) {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // Converts 76 dp to pixels with rounding. At density 3.0, 76*3.0+0.5 = 228.5, which
            // truncates to 228, so on a 1080-pixel-wide screen w is 852. The height is passed as
            // 0.
            int margin = (int) (76 * dm.density +0.5f);
            int w = dm.widthPixels - margin;
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(code)
                    .adViewAcceptedSize(w, 0)
                    .build();
            InterstitialLoader2 ia = app.ads2.AdLoader.createAppOpenAd(adRequest, activity);
            if (ia instanceof ConfigListener) {
                ((ConfigListener) ia).onConfigUpdated(new RemoteConfig() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }
                });
            } else if (listener != null)
                listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        } catch (Throwable ignore) {}
        // A Throwable from reading metrics, building the request or calling the loader is
        // swallowed; in that case the listener is never called and only this is returned.
        return this;
    }

    @Override
    public AdRequest2 withRetry(String code, RequestListener listener) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        FullScreenAdLoader fv = app.ads2.AdLoader.loadRewardAdByCode(adRequest, activity);
        if (fv instanceof ConfigListener) {
            ((ConfigListener) fv).onConfigUpdated(new RemoteConfig() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else if (listener != null)
            listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public EcpmResult getResponse(int type, String code) {
        // Same lookup as isAdReady, but it returns the cached EcpmResult itself instead of a
        // presence flag. The parameters here come in the order type, then code.
        AdInfo adInfo = AdSelector.fetchAd(code, type);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        return AdPreloader.getCachedAd(channel, type,
                adId != null ? adId : "");
    }

    @Override
    public AdRequest2 withTracking(String code, RequestListener listener) {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // Same dp-to-pixel width as withFallback, so both requests are sized identically.
            int margin = (int) (76 * dm.density + 0.5f);
            int w = dm.widthPixels - margin;
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(code)
                    .adViewAcceptedSize(w,0)
                    .build();
            ExpressAdLoader ia = app.ads2.AdLoader.loadInterstitialByCode(adRequest, activity);
            if (ia instanceof ConfigListener) {
                ((ConfigListener) ia).onConfigUpdated(new RemoteConfig() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }
                });
            } else if (listener != null)
                listener.onError(500, Strings.decrypt(new byte[]{}, new byte[]{}));
        } catch (Throwable ignore) {
        }
        // As in withFallback, if anything throws, the listener is not called.
        return this;
    }

    @Override
    public boolean hasLabel(String code) {
        return isAdReady(code, 0);
    }
}
