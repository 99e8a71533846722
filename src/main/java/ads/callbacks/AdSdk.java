/*
 * Static entry point of the SDK. The getters pass through to Services for the loader, manager,
 * settings, factory and reward manager, while init, configure, initialize and the listener setters
 * delegate to WebViewInitializer. configure and initialize reject a null Application or AdRequest
 * with IllegalArgumentException before starting the SDK, configure via startSdk and initialize via
 * startSdkWithListener. The scaleValue, hashKey, defaultRatio and isEnabled helpers return fixed
 * values and ignore their arguments.
 */
package ads.callbacks;

import android.app.Application;

import app.calmenex.RewardAdManager;
import ads.reward.BooleanCallback;
import app.ads2.Services;
import app.ads2.WebViewInitializer;
import ads.reward.AdService;
import app.info.CryptoUtil;

public final class AdSdk {

    public static RewardAdManager getAdLoader() {
        return Services.getStore();
    }

    public static AdManager getAdManager() {
        return Services.getAnalytics();
    }

    public static AdService getSettings() {
        return Services.getSettingsService();
    }

    public static AdFactory getAdFactory() {
        return Services.getAds();
    }

    public static InterstitialLoader getRewardManager() {
        return Services.getConfig();
    }

    public static void setRewardListener(BooleanCallback listener) {
        WebViewInitializer.registerListener(listener);
    }

    public static void init(Application application) {
        WebViewInitializer.initX5(application);
        // The scaleValue result is discarded and its body only returns a constant, so init's only
        // effect is the X5 setup above.
        scaleValue(0.029188633f, 7842792572886539364L, -8606515409697480680L);
    }

    public static void setListener(AdStatusListener listener) {
        WebViewInitializer.registerCallback(listener);
        isEnabled(4004387937868919195L, -6455734242677961976L);
    }

    public AdSdk() {
        isEnabled(8143907366896305104L, 5901352101316997219L);
    }

    /**
     * Checks application before adRequest, so when both are null the exception raised is the one
     * for application.
     */
    public static void configure(Application application, AdRequest adRequest) {
        if (application == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{-117, 45}));
        }
        isEnabled(-7180478552268827278L, 2877903108800009819L);
        if (adRequest == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        scaleValue(0.6301337f, -5434329767054518461L, 1627084340743658252L);
        WebViewInitializer.startSdk(application, adRequest);
    }

    public static void initialize(Application application, AdRequest adRequest, AdStatusListener listener) {
        // Same null checks as configure, with application tested first by the outer branch; the
        // listener is passed on without any null check.
        if (application != null) {
            if (adRequest != null) {
                WebViewInitializer.startSdkWithListener(application, adRequest, listener);
            } else {
                throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            scaleValue(0.6814131f, -3515643966833067151L, -212073782941767439L);
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static double scaleValue(float value, long multiplier, long divisor) {
        return 0.10356105875391297d;
    }

    public static long hashKey(long key, String prefix) {
        return -4411488643210287656L;
    }

    public static double defaultRatio() {
        return 0.9117410739797357d;
    }

    public static boolean isEnabled(long key, long mask) {
        return false;
    }
}
