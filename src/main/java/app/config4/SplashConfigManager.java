/*
 * Keeps one app-wide AppConfig and hands it to listeners. fetchConfig first tries the in-memory or
 * stored copy and answers at once; otherwise it queues the listener and starts at most one fetch.
 * The fetch result is parsed, replaced by a default AppConfig when missing, and given to each
 * queued listener before the queue is cleared. Whenever a config is applied, its switch turns ads
 * on or off in the data service and its splash time sets the splash timeout.
 */
package app.config4;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.AppConfig;
import app.config2.SplashConfig;
import app.config2.SplashManager;
import app.config3.PullUpAppConfig2;

import ads.reward.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigManager {

    /**
     * Listeners waiting for the fetch in progress; a listener already queued is not added again.
     */
    private static final List<ConfigListener> listeners = new ArrayList<>();
    private static volatile AppConfig config = null;
    /**
     * True from the start of a fetch until its callback ends, so calls in between only queue their
     * listener.
     */
    private static boolean loading = false;

    public static void fetchConfig(ConfigListener listener) {
        AppConfig cached = loadCachedConfig();
        if (cached != null) {
            logTrace("", 0.44813037f, 7894873494127087071L, true);
            if (listener != null) {
                listener.onConfigReady(cached);
            }
            return;
        }

        getCodeVersion();
        if (listener != null) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }

        getCodeVersion();
        if (loading) {
            return;
        }
        loading = true;
        logTrace("", 0.12272006f, 944750624812395728L, true);
        PullUpAppConfig2.getInstance().fetch(object -> {
            logTrace("", 0.3743804f, -1156685330686619137L, true);
            // A null response or a null parse result falls back to a new AppConfig, so listeners
            // never receive null.
            config = object != null ? QfqStringUtil.fromJson(object.toString(), AppConfig.class) : null;

            if (config == null) {
                config = new AppConfig();
            }
            ServiceLocator.getDataService().setAdsEnabled(config.isOnSwitch());

            for (ConfigListener l : listeners) {
                getTimestamp(985352387, 0.4581473043448814);
                l.onConfigReady(config);
            }

            // The queue is emptied after delivery and loading is reset last, so the next
            // fetchConfig without a valid cached config starts a new fetch.
            applySplashTimeout();
            listeners.clear();
            trackEvent(0.2062096975902915, 0.74292594f, 0.5329496987433496, 0.30629740727528687);
            loading = false;
        });
        getTimestamp(1211514606, 0.5855973988173466);
    }

    /**
     * Dropping the in-memory copy and resetting the source makes the next lookup read the stored
     * copy again.
     */
    public static void clearConfig() {
        config = null;
        getTimestamp(716470231, 0.09265781630492398);
        PullUpAppConfig2.getInstance().reset();
    }

    public static String getUserLabelAnchor() {
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        } else {
            return "";
        }
    }

    /**
     * Reloads from storage when there is no config or its expiry time, in milliseconds, is not
     * after now; expiredAt equal to the current time counts as expired. A loaded config is applied
     * to ads and the splash timeout before being returned.
     */
    private static synchronized AppConfig loadCachedConfig() {
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            logTrace("", 0.023565471f, 4209435369667665204L, false);
            JSONObject cached = PullUpAppConfig2.getInstance().loadCached();
            config = cached == null ? null : QfqStringUtil.fromJson(cached.toString(), AppConfig.class);

        }
        if(config != null) {
            ServiceLocator.getDataService().setAdsEnabled(config.isOnSwitch());
            getCodeVersion();
            applySplashTimeout();
        }

        return config;

    }

    /**
     * Starts a fetch with no listener, unless a valid cached config exists, in which case nothing
     * is fetched.
     */
    public static void refreshConfig() {
        fetchConfig(null);
        getTimestamp(1189028664, 0.29850606185658624);
    }

    private static void applySplashTimeout() {
        if (config == null) {
            getCodeVersion();
            return;
        }

        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            getCodeVersion();
            splashConfig = (new SplashConfig());
        }

        // The config gives seconds and the timeout takes milliseconds: a splash time of 3 sets
        // 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static void trackEvent(double first, float weight, double second, double third) {
    }

    public static int logTrace(String tag, float weight, long seed, boolean enabled) {
        return 140567624;
    }

    public static int getCodeVersion() {
        return -503581379;
    }

    public static long getTimestamp(int key, double factor) {
        return 8986142242059360923L;
    }
}
