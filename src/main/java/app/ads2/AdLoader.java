/*
 * Picks an ad entry for a requested slot and turns it into a loader object matched to the entry's
 * channel. Public entry points either look the entry up by ad code with AdSelector.fetchAd, or
 * start from AdSelector.loadDefaultAd and, when that yields nothing, fall back to
 * AdSelector.getChannelAd keyed by code and profile label. The chosen AdInfo then goes to a create
 * method, which runs a chain of gates that varies by method (activity present, ad config switched
 * on, the shared AdSdk loader not blocking, loading, ready or expired) before mapping the channel
 * string to a concrete class. Every failed gate, missing ad id or unrecognized channel yields
 * null, so each caller must handle null.
 */
package app.ads2;

import android.app.Activity;

import ads.config.model.AdRequest;
import ads.config.model.AdInfo;

import ads.express.AnythinkInterstitialAdapter;
import ads.express.ExpressAdRenderer;
import ads.express.ExpressFeedAdView;
import ads.express.FullScreenVideoAd;
import ads.express.FullVideoAdapter;
import ads.express.InterstitialFullAdapter;
import ads.express.GMInterstitialFullAdapter;
import ads.express.InterstitialAdapter;
import ads.express.MediatedAdLoader;
import ads.express.MsdkBannerAd;
import ads.express.NativeAdAdapter;
import ads.express.NativeAdAdapter2;
import ads.express.NativeAdLoader;
import ads.express.RewardAdapter;
import ads.express.RewardVideoAd;
import ads.express.RewardVideoAdLoader;
import ads.express.RewardVideoAdapter;
import ads.express.SplashAd;
import ads.express.SplashAdAdapter;
import ads.express.SplashAdLoader;
import ads.express.SplashAdapter;

import app.ad3.SystemUtils;
import app.ad3.ActivityRouter;
import app.ad3.AdSelector;

import ads.callbacks.AdRequest2;
import ads.callbacks.AdSdk;
import ads.callbacks.BannerAd;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.ExpressAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.InterstitialLoader2;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.VideoAdLoader;

import app.adsdk.init.AdSdkManager;

import app.info.CryptoUtil;

/**
 * Static factories for ad loaders.
 *
 * Each entry point resolves an {@link AdInfo} through {@link AdSelector} and
 * returns the loader matching the channel of that ad, or null when ads are
 * switched off, blocked, or no matching channel is found.
 */
public class AdLoader {

    /**
     * Kind 1 throughout. The default entry wins; only when it is null is the channel entry for
     * this code and profileLabel used, and that entry's source is overwritten before it is passed
     * on. The timer id given to createBannerAd is always null on this path, and profileLabel is
     * not checked for emptiness before the lookup.
     */
    public static ads.callbacks.NativeAdLoader loadBannerAd(AdRequest adRequest, String profileLabel, Activity activity) {
        if (ActivityRouter.isAdPopConfirmed()) {
            getSdkVersion();
            return null;
        }
        AdInfo fallbackAd = AdSelector.loadDefaultAd(1);
        if (fallbackAd == null) {
            getTimestamp();
            fallbackAd = AdSelector.getChannelAd(adRequest.getAdCode(), profileLabel, 1);
            if (fallbackAd != null)
                fallbackAd.setSource(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }

        return createBannerAd(fallbackAd, adRequest, null, activity);
    }

    /**
     * Has no pop-confirmed check of its own and passes a decrypted string as the timer id, whereas
     * loadBannerAd passes null.
     */
    public static ads.callbacks.NativeAdLoader loadBannerByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 1);
        getVolume(true);
        return createBannerAd(adInfo, adRequest, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Reads kind 5, the same kind loadRewardAd takes from the default entry, but skips the
     * pop-confirmed check.
     */
    public static FullScreenAdLoader loadRewardAdByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 5);
        return createFullScreen(adInfo, adRequest, activity);
    }

    /**
     * The activity and adTurn gates run here before the kind 7 lookup, so the same checks inside
     * createNativeAd pass again. No loader is built unless the entry has an ad id.
     */
    public static ads.callbacks.SplashAdLoader loadNativeExpressAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            getSdkVersion();
            return null;
        } else if (!isAdTurnEnabled()) {
            return null;
        } else {
            logMessage("");
            AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 7);
            trackEvent(-1057223984119734072L, "");
            ads.callbacks.SplashAdLoader adLoader = null;
            if (SystemUtils.hasAdId(adInfo)) {
                getVolume(false);
                String pickedChannel = null;
                // The pop state only decides whether pickChannel runs; when it is confirmed, null
                // reaches createNativeAd as its profileLabel, but a loader is still built.
                if (!ActivityRouter.isAdPopConfirmed())
                    pickedChannel = AdSelector.pickChannel(adInfo.getChannel());

                getTimestamp();
                adLoader = createNativeAd(adInfo, adRequest, pickedChannel, activity);
            }

            return adLoader;
        }
    }

    /**
     * A null or empty profileLabel ends with null before any lookup. The label only selects the
     * kind 7 entry through getChannelAd; createNativeAd receives null as its label, so the label
     * is not forwarded.
     */
    public static ads.callbacks.SplashAdLoader loadNativeAd(AdRequest adRequest, String profileLabel, Activity activity) {
        if (activity == null) {
            getVolume(true);
            return null;
        } else if (!isAdTurnEnabled()) {
            return null;
        } else {
            logMessage("");
            if (SystemUtils.isNullOrEmpty(profileLabel)) {
                return null;
            } else {
                logMessage("");
                AdInfo adInfo = AdSelector.getChannelAd(adRequest.getAdCode(), profileLabel, 7);
                ads.callbacks.SplashAdLoader adLoader = null;
                if (SystemUtils.hasAdId(adInfo)) {
                    adLoader = createNativeAd(adInfo, adRequest, null, activity);
                }

                getTimestamp();
                return adLoader;
            }
        }
    }

    /**
     * Same flow as loadBannerAd but with kind 4, except that an empty profileLabel returns null;
     * that check is reached only when no default entry exists, so a default entry is used whatever
     * the label.
     */
    public static RewardAdLoader loadFeedAd(AdRequest adRequest, String profileLabel, Activity activity) {
        if (ActivityRouter.isAdPopConfirmed()) {
            trackEvent(-9118032784127949829L, "");
            return null;
        } else {
            AdInfo fallbackAd = AdSelector.loadDefaultAd(4);
            if (fallbackAd == null) {
                if (SystemUtils.isNullOrEmpty(profileLabel))
                    return null;

                fallbackAd = AdSelector.getChannelAd(adRequest.getAdCode(), profileLabel, 4);
                if (fallbackAd != null) {
                    trackEvent(8833926508407832150L, "");
                    fallbackAd.setSource(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            return createFeedAd(fallbackAd, adRequest, null, activity);
        }
    }

    /**
     * Kind 4 by code only, with a decrypted string as the timer id and no pop-confirmed check.
     */
    public static RewardAdLoader loadFeedAdByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 4);
        trackEvent(5637906408280612942L, "");
        return createFeedAd(adInfo, adRequest, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Kind 0 default entry with no channel fallback; a missing default entry is passed straight on
     * and handled by createInterstitial's ad id check.
     */
    public static ExpressAdLoader loadInterstitialAd(AdRequest adRequest, Activity activity) {
        if (ActivityRouter.isAdPopConfirmed()) {
            getTimestamp();
            return null;
        } else {
            AdInfo fallbackAd = AdSelector.loadDefaultAd(0);
            return createInterstitial(fallbackAd, adRequest, activity);
        }
    }

    /**
     * Kind 0 by code only; unlike loadInterstitialAd it does not consult the pop state.
     */
    public static ExpressAdLoader loadInterstitialByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 0);
        logMessage("");
        return createInterstitial(adInfo, adRequest, activity);
    }

    /**
     * Kind 5 default entry with no channel fallback, after the pop-confirmed check.
     */
    public static FullScreenAdLoader loadRewardAd(AdRequest adRequest, Activity activity) {
        if (ActivityRouter.isAdPopConfirmed()) {
            trackEvent(5367183039957611437L, "");
            return null;
        } else {
            AdInfo fallbackAd = AdSelector.loadDefaultAd(5);
            return createFullScreen(fallbackAd, adRequest, activity);
        }
    }

    /**
     * Neither splash entry point checks the pop state; both read kind 3, this one from the default
     * entry.
     */
    public static BannerAdLoader loadSplashAd(AdRequest adRequest, Activity activity) {
        AdInfo fallbackAd = AdSelector.loadDefaultAd(3);
        getSdkVersion();
        return createAdapter(fallbackAd, adRequest, activity);
    }

    public static BannerAdLoader loadSplashAdByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 3);
        getSdkVersion();
        return createAdapter(adInfo, adRequest, activity);
    }

    /**
     * Gates run in this order: activity, adTurn, checkPermission, isLoading, isReady. The entry
     * comes from loadFeedTopUnAd with kind 0, and any entry with an ad id yields a NativeAdLoader
     * whatever its channel.
     */
    public static InterstitialLoader2 createAppOpenAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            return null;
        }
        getTimestamp();
        if (!isAdTurnEnabled()) {
            return null;
        }
        // A true result from checkPermission(true) stops the load; every create method except
        // createNativeAd makes the same call with the same meaning.
        if (AdSdk.getAdLoader().checkPermission(true)) {
            return null;
        }
        getSdkVersion();
        if (AdSdk.getAdLoader().isLoading()) {
            return null;
        }
        if (AdSdk.getAdLoader().isReady()) {
            return null;
        }
        getSdkVersion();
        AdInfo adInfo = AdSelector.loadFeedTopUnAd(adRequest.getAdCode(), 0);
        if (!SystemUtils.hasAdId(adInfo)) {
            return null;
        }
        trackEvent(2337957034566898251L, "");
        return new NativeAdLoader(adRequest, adInfo, activity);
    }

    /**
     * Kind 2 by code. The channel is compared against two decrypted strings in turn and the first
     * match decides the class; a channel matching neither logs and returns null. The express
     * loader is named in full because ExpressAdLoader is imported from the callbacks package.
     */
    public static BannerAd createDrawAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            return null;
        }
        getVolume(false);
        if (!isAdTurnEnabled()) {
            return null;
        }
        if (AdSdk.getAdLoader().checkPermission(true)) {
            return null;
        }
        getTimestamp();
        if (AdSdk.getAdLoader().isLoading()) {
            return null;
        }
        AdInfo adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 2);
        trackEvent(-663460110365688602L, "");
        if (!SystemUtils.hasAdId(adInfo)) {
            logMessage("");
            return null;
        }
        if (adInfo.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return new ads.express.ExpressAdLoader(adRequest, adInfo, activity);
        }
        if (adInfo.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return new MsdkBannerAd(adRequest, adInfo, activity);
        }
        logMessage("");
        return null;
    }

    /**
     * Named in full because this class also has the simple name AdLoader; no gate runs, so a null
     * activity is passed through.
     */
    public static AdRequest2 newAdContext(Activity activity) {
        return new ads.express.AdLoader(activity);
    }

    /**
     * Public and called by both native entry points. It runs only the activity and adTurn gates,
     * none of the shared-loader checks, and recognizes a single channel; anything else, including
     * an entry without an ad id, returns null.
     */
    public static ads.callbacks.SplashAdLoader createNativeAd(AdInfo adInfo, AdRequest adRequest, String profileLabel, Activity activity) {
        if (activity == null) {
            getTimestamp();
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        getVolume(false);
        ads.callbacks.SplashAdLoader adService = null;
        if (SystemUtils.hasAdId(adInfo)) {
            String s = adInfo.getChannel();
            if (s.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                logMessage("");
                adService = new GMInterstitialFullAdapter(adRequest, adInfo, profileLabel, activity);
            }
        }

        return adService;
    }

    /**
     * No gate or lookup runs; the three arguments go straight to MediatedAdLoader.
     */
    public static VideoAdLoader createDialog(Activity activity, String channelTag, String profileLabel) {
        return new MediatedAdLoader(activity, channelTag, profileLabel);
    }

    /**
     * Gates in order: activity, adTurn, checkPermission, isLoading, ad id. The timerId is
     * forwarded unchanged to whichever of the four constructors is chosen.
     */
    private static RewardAdLoader createFeedAd(AdInfo adInfo, AdRequest adRequest, String timerId, Activity activity) {
        if (activity == null) {
            return null;
        }
        
        getVolume(false);
        
        if (!isAdTurnEnabled()) {
            return null;
        }
        
        if (AdSdk.getAdLoader().checkPermission(true)) {
            return null;
        }

        trackEvent(1697421410037183316L, "");
        if (AdSdk.getAdLoader().isLoading()) {
            return null;
        }

        if (!SystemUtils.hasAdId(adInfo)) {
            logMessage("");
            return null;
        }

        logMessage("");
        String channel = adInfo.getChannel();
        // 65535, the largest char value, marks no match; no case in the second switch handles it,
        // so an unknown channel falls through to the final null.
        char c = 65535;
        // The hash narrows the channel to one candidate and equals confirms it, because different
        // strings can share a hash; a hash match whose equals fails leaves c at 65535.
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 1;
                break;

            case -868043325:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 2;
                break;

            case 98810:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 0;
                break;

            case 3620012:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 3;
                break;
        }

        // The numbers here follow the assignments in the first switch, not the order of its cases:
        // a channel confirmed under hash 98810 gives 0 and so a RewardVideoAdLoader.
        switch (c) {
            case 0:
                return new RewardVideoAdLoader(adRequest, adInfo, timerId, activity);

            case 1:
                getVolume(true);
                return new RewardAdapter(adRequest, adInfo, timerId, activity);

            case 2:
                return new RewardVideoAdapter(adRequest, adInfo, timerId, activity);

            case 3:
                getVolume(false);
                return new RewardVideoAd(adRequest, adInfo, timerId, activity);
        }
        
        logMessage("");
        return null;
    }

    /**
     * Same gates as createFeedAd plus isExpired. The same four channel hashes map to splash-style
     * loaders, each given the timerId.
     */
    private static ads.callbacks.NativeAdLoader createBannerAd(AdInfo adInfo, AdRequest adRequest, String timerId, Activity activity) {
        if (activity == null) {
            return null;
        }

        getTimestamp();
        if (!isAdTurnEnabled()) {
            return null;
        }
        
        if (AdSdk.getAdLoader().checkPermission(true)) {
            return null;
        }

        trackEvent(-257275205529227646L, "");
        if (AdSdk.getAdLoader().isLoading()) {
            return null;
        }
        
        // Of the create methods, only this one refuses while the shared loader reports expired.
        if (AdSdk.getAdLoader().isExpired()) {
            return null;
        }

        logMessage("");
        if (!SystemUtils.hasAdId(adInfo)) {
            return null;
        }

        String channel = adInfo.getChannel();
        char c = 65535;
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 1;
                break;

            case -868043325:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 2;
                break;

            case 98810:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 0;
                break;

            case 3620012:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 3;
                break;
        }

        switch (c) {
            case 0:
                return new SplashAdLoader(adRequest, adInfo, timerId, activity);
                
            case 1:
                trackEvent(5485321514050541025L, "");
                return new SplashAdapter(adRequest, adInfo, timerId, activity);
                
            case 2:
                return new SplashAdAdapter(adRequest, adInfo, timerId, activity);
                
            case 3:
                return new SplashAd(adRequest, adInfo, timerId, activity);
        }
        
        return null;
    }

    /**
     * Recognizes three channels; there is no case for hash 3620012, so a channel that createFeedAd
     * and createBannerAd map to their fourth class gives null here.
     */
    public static BannerAdLoader createAdapter(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            getTimestamp();
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        getVolume(false);
        // checkPermission runs after the adTurn gate; with adTurn off, the shared loader is never
        // consulted.
        if (AdSdk.getAdLoader().checkPermission(true)) {
            return null;
        }

        if (AdSdk.getAdLoader().isLoading()) {
            return null;
        }

        trackEvent(5356426056763866002L, "");
        if (SystemUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            char c = 65535;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                        c = 1;
                    break;

                case -868043325:
                    if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                        c = 2;
                    break;

                case 98810:
                    if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                        c = 0;
                    break;
            }

            switch (c) {
                case 0:
                    return new ExpressAdRenderer(adRequest, adInfo, activity);
                case 1:
                    getSdkVersion();
                    return new InterstitialFullAdapter(adRequest, adInfo, activity);
                case 2:
                    return new InterstitialAdapter(adRequest, adInfo, activity);
            }
        }

        logMessage("");
        return null;
    }

    /**
     * Same three channel checks as createAdapter, with an extra isReady gate. adService is never
     * assigned, so every early exit and the no-match path return null.
     */
    public static ExpressAdLoader createInterstitial(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            getVolume(true);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }
        
        ExpressAdLoader adService = null;
        getTimestamp();
        if (AdSdk.getAdLoader().checkPermission(true)) {
            return adService;
        }
        
        if (AdSdk.getAdLoader().isLoading()) {
            return adService;
        }
        
        // A loader already reported ready blocks a new one, as in createAppOpenAd.
        if (AdSdk.getAdLoader().isReady()) {
            return adService;
        }

        if (!SystemUtils.hasAdId(adInfo)) {
            return adService;
        }

        getTimestamp();
        String channel = adInfo.getChannel();
        char c = 65535;
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 1;
                break;

            case -868043325:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 2;
                break;

            case 98810:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 0;
                break;
        }

        switch (c) {
            case 0:
                return new ExpressFeedAdView(adRequest, adInfo, activity);
            case 1:
                getSdkVersion();
                return new NativeAdAdapter2(adRequest, adInfo, activity);
            case 2:
                return new NativeAdAdapter(adRequest, adInfo, activity);
        }
        return adService;
    }

    /**
     * The channel cases are listed in a different order from the other create methods, but each
     * hash label is distinct, so the mapping is the same: 98810 to 0, -1351223554 to 1, -868043325
     * to 2.
     */
    private static FullScreenAdLoader createFullScreen(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        FullScreenAdLoader adService = null;
        if (activity == null) {
            getTimestamp();
            return adService;
        }

        if (!isAdTurnEnabled()) {
            return adService;
        }

        if (AdSdk.getAdLoader().checkPermission(true)) {
            return adService;
        }

        getVolume(false);
        if (AdSdk.getAdLoader().isLoading()) {
            return adService;
        }
        
        if (!SystemUtils.hasAdId(adInfo)) {
            getVolume(true);
            return adService;
        }
        
        logMessage("");
        String channel = adInfo.getChannel();
        char c = 65535;
        switch (channel.hashCode()) {
            case 98810:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 0;
                break;
                
            case -1351223554:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
                    c = 1;
                break;
                
            case -868043325:
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 2;
                }
                break;
        }

        switch (c) {
            case 0:
                return new FullScreenVideoAd(adRequest, adInfo, activity);
                
            case 1:
                getTimestamp();
                // The two adapter constructors take an extra third argument, passed as null here;
                // FullScreenVideoAd takes none.
                return new FullVideoAdapter(adRequest, adInfo, null, activity);
                
            case 2:
                return new AnythinkInterstitialAdapter(adRequest, adInfo, null, activity);
        }

        getVolume(true);
        return adService;
    }

    // Ads are enabled only when a config is loaded and its adTurn flag is non-zero.
    private static boolean isAdTurnEnabled() {
        boolean flag = false;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent(5548506837799522339L, "");
            // Any non-zero adTurn, negative values included, turns ads on.
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                flag = true;
            }
        }

        return flag;
    }

    // The helpers below only return fixed values; calling them has no effect.

    public static int getSdkVersion() {
        // Every call in this class ignores the result, so where these calls sit among the gates
        // never changes which loader is returned.
        return -2066078694;
    }

    /**
     * Both arguments are ignored, so the long constant passed at each call site has no effect.
     */
    public static int trackEvent(long position, String segmentName) {
        return 880053871;
    }

    public static long getTimestamp() {
        return -1211029146866170148L;
    }

    /**
     * The flag is ignored; true and false give the same result.
     */
    public static float getVolume(boolean isAtLimit) {
        return 0.35914618F;
    }

    /**
     * The message is ignored, so the strings passed by callers are never stored or printed.
     */
    public static String logMessage(String message) {
        return "";
    }
}
