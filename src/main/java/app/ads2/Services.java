/*
 * Creates one instance of each service when the class loads and hands that same object out on
 * every call. The settings service is the exception: it is not held here but fetched from
 * ServiceLocator each time.
 */
package app.ads2;

import ads.callbacks.AdFactory;
import ads.callbacks.AdManager;
import ads.callbacks.InterstitialLoader;
import ads.express.ActivityNavigator;
import ads.express.MsdkAdSdkProvider;
import ads.express.UserApiClient;
import ads.reward.AdService;
import ads.reward.ServiceLocator;
import app.calmenex.RewardAdManager;

/** The service implementations behind the AdSdk getters, one instance each for the process. */
public final class Services {

    /**
     * RewardAdStore keeps its limit and loading flags in fields. Sharing this one instance means a
     * limit recorded by configure holds for every caller until destroy clears it.
     */
    private static final RewardAdManager STORE = new RewardAdStore();
    private static final AdManager ANALYTICS = new UserApiClient();
    private static final AdFactory ADS = new MsdkAdSdkProvider();
    private static final InterstitialLoader CONFIG = new ActivityNavigator();

    private Services() {
    }

    public static RewardAdManager getStore() {
        return STORE;
    }

    public static AdManager getAnalytics() {
        return ANALYTICS;
    }

    /** The same AdService as ServiceLocator.getDataService(). */
    public static AdService getSettingsService() {
        // Not cached here, so each call returns whatever ServiceLocator holds at that moment.
        return ServiceLocator.getDataService();
    }

    public static AdFactory getAds() {
        return ADS;
    }

    public static InterstitialLoader getConfig() {
        return CONFIG;
    }
}
