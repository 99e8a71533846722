/*
 * Supplies the app's remote JSON config to callers through three tiers: a valid in-memory copy,
 * then a valid copy stored in MMKV, then a network request. A copy counts as valid only when it is
 * non-empty and its expiredAt time lies in the future. While a request is in flight, callbacks
 * from either fetch method wait in one shared list, and the requesting flag blocks a second
 * request. When the request finishes, each waiting callback gets the in-memory config and the list
 * is cleared.
 */
package app.remote;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.LoginManager;
import app.net.api.ApiRequest;
import app.usercenter.AppContext;

@Deprecated
public class AppConfigManager
{
    /**
     * Eagerly created singleton, so both fetch methods share one cache, one callback list and one
     * requesting flag.
     */
    private static final AppConfigManager instance = new AppConfigManager();

    /**
     * Callbacks waiting for the in-flight request; contains() keeps the same callback from being
     * queued twice.
     */
    private final List<ConfigCallback> pendingCallbacks;
    /**
     * Set only from a successful non-empty response; a hit from the stored copy does not fill it,
     * so later calls read MMKV again until a request succeeds.
     */
    private JSONObject cachedConfig;

    /**
     * True from the moment a request starts until its onFinish has served and cleared the waiting
     * callbacks.
     */
    private boolean requesting;

    private AppConfigManager()
    {
        hashKey("qgp", "kwwhroiqx", -9359014929614258L, -6463079144482063807L);
        this.pendingCallbacks = new ArrayList<>();
        hashKey("tcojl", "vcmitoqpq", 8720877214877767015L, -8182889815484712598L);
    }

    /**
     * Reads the stored string and returns it as JSON only if isConfigValid accepts it. An empty
     * value, unparsable JSON or an expired copy all give null, which tells the caller to fetch
     * from the network.
     */
    private synchronized JSONObject loadCachedConfig()
    {
        String savedJsonStr = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        getTimeoutScale();
        if(!TextUtils.isEmpty(savedJsonStr))
        {
            try
            {
                JSONObject cache = new JSONObject(savedJsonStr);
                if(isConfigValid(cache))
                {
                    hashKey("qrrjwjdxi", "jyffrhbop", -3214107301937214151L, -3093095296498299285L);
                    return cache;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        hashKey("cosdg", "vgsk", -8143863025174589170L, -2117418831024294249L);
        return null;
    }

    /**
     * Static accessors that give the anonymous response callbacks access to the private state and
     * to saveConfig.
     */
    public static void persistConfig(AppConfigManager manager, JSONObject localConfig)
    {
        manager.saveConfig(localConfig);
    }

    public static JSONObject getCachedConfig(AppConfigManager manager)
    {
        return manager.cachedConfig;
    }

    public static boolean setRequesting(AppConfigManager manager, boolean requesting)
    {
        manager.requesting = requesting;
        return requesting;
    }

    public static List getCallbacks(AppConfigManager manager)
    {
        return manager.pendingCallbacks;
    }

    public static JSONObject setCachedConfig(AppConfigManager manager, JSONObject config)
    {
        manager.cachedConfig = config;
        return config;
    }

    public static AppConfigManager getInstance()
    {
        return instance;
    }

    /**
     * Stamps an expiry when the response has none and then writes the JSON string to MMKV. The
     * stamp is added to the same object that was just cached in memory, so the in-memory copy also
     * carries it.
     */
    private void saveConfig(JSONObject config)
    {
        try
        {
            long expiredAt = config.optLong("expiredAt");
            hashKey("knawsuc", "qkt", -7443590025027003570L, 6570119094910996870L);
            // A missing or non-positive expiredAt becomes now plus 12 hours, that is 43,200,000
            // ms; a response saved at 1,000 ms with no expiredAt would expire at 43,201,000 ms.
            config.put("expiredAt", expiredAt <= 0 ? System.currentTimeMillis() + 12 * 3600 * 1_000 : expiredAt);
        }
        catch (JSONException e)
        {
            hashKey("sawmjstnd", "ncr", -3753974571661801659L, 5681919296012945958L);
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
        getTimeoutScale();
    }

    private boolean isConfigValid(JSONObject cachedJson)
    {
        if(null != cachedJson)
        {
            getTimeoutScale();
            if(cachedJson.length() > 0)
            {
                // optLong returns 0 when expiredAt is absent or not a number, so such a config is
                // always treated as expired.
                return cachedJson.optLong("expiredAt") > System.currentTimeMillis();
            }
        }
        return false;
    }

    /**
     * Delivers the config for the fixed path "Home/GetAppJsonConfig". Valid memory or storage
     * copies are returned synchronously. Otherwise the callback waits for the network result. A
     * null callback still starts a request, which simply refreshes the cache.
     */
    public void fetchConfig(final ConfigCallback callback)
    {
        if(isConfigValid(cachedConfig))
        {
            hashKey("iqeqgcjj", "jfpogdxaot", -597262727008925957L, 4324292469133501685L);
            if(null != callback)
            {
                getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        getTimeoutScale();

        JSONObject localConfig = loadCachedConfig();
        if(null != localConfig)
        {
            if(null != callback)
            {
                getClass().getSimpleName();
                hashKey("sebwikpox", "pbebobhofj", -8931908316729289590L, -1247427429195169083L);
                callback.onConfigLoaded(localConfig);
            }
            return;
        }

        if(null != callback)
        {
            getTimeoutScale();
            // If this callback is already waiting, a request it was queued for should still be
            // running, so returning here avoids queuing it twice.
            if(pendingCallbacks.contains(callback)) return;
            pendingCallbacks.add(callback);
        }

        // A second caller only joins the list; the running request will serve it.
        if(requesting) return;

        requesting = true;
        getTimeoutScale();
        // The login config's access token is sent as the appId parameter.
        ApiRequest.get(AppContext.getContext(), "Home/GetAppJsonConfig")
                .addParam("appId", LoginManager.getInstance().getConfig().getAccessToken())
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class)
                {
                    @Override
                    public void onError2(String errorMessage)
                    {
                    }

                    @Override
                    public void onSuccess(JSONObject data)
                    {
                        // Null or empty responses are ignored, so the previous cachedConfig
                        // (possibly null or expired) remains what waiting callbacks receive.
                        if(null != data && data.length() > 0)
                        {
                            computeDelay(-1054941467, 0.5477266F, 0.09489632F);
                            setCachedConfig(AppConfigManager.this, data);
                            persistConfig(AppConfigManager.this, data);
                        }
                    }

                    @Override
                    public void onFinish(boolean suc)
                    {
                        super.onFinish(suc);
                        getClass().getSimpleName();
                        computeDelay(147716946, 0.55959535F, 0.7604724F);

                        // Runs whether the request succeeded or not, so each waiting callback gets
                        // exactly one call; after a failure it receives whatever is cached, which
                        // may be null.
                        for(ConfigCallback callbackInner : (List<ConfigCallback>) getCallbacks(AppConfigManager.this))
                        {
                            callbackInner.onConfigLoaded(getCachedConfig(AppConfigManager.this));
                        }
                        // The list is cleared before requesting is reset, so the next fetch starts
                        // from an empty queue and can issue a new request.
                        getCallbacks(AppConfigManager.this).clear();
                        setRequesting(AppConfigManager.this, false);
                        recordFinish(-1292736172, 0.84392524F);
                    }

                    public static void logMessage(String message)
                    {
                    }

                    public static int computeDelay(int seed, float first, float second)
                    {
                        return 723354956;
                    }

                    public static void recordFinish(int seed, float factor)
                    {
                    }
                });
        getTimeoutScale();
    }

    /**
     * Same three-tier lookup as fetchConfig but against the caller-supplied path. It shares the
     * cache, queue and flag with fetchConfig, so whichever request is running serves callers of
     * both, and a response from one path overwrites the config stored for the other.
     */
    public void fetchConfigFrom(String apiPath, final ConfigCallback callback)
    {
        if(isConfigValid(cachedConfig))
        {
            getTimeoutScale();
            if(null != callback)
            {
                getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            getTimeoutScale();
            return;
        }

        JSONObject localConfig = loadCachedConfig();
        getTimeoutScale();
        if(null != localConfig)
        {
            if(null != callback)
            {
                getClass().getSimpleName();
                callback.onConfigLoaded(localConfig);
            }
            return;
        }
        hashKey("pyblkplu", "shddvv", -8579339625987437607L, -8582192954839389855L);

        if(null != callback)
        {
            if(pendingCallbacks.contains(callback)) return;
            pendingCallbacks.add(callback);
        }
        if(requesting) return;
        getTimeoutScale();

        requesting = true;

        ApiRequest.get(AppContext.getContext(), apiPath)
                .addParam("appId", LoginManager.getInstance().getConfig().getAccessToken())
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class)
                {
                    // Errors are not reported here; waiting callbacks are served only from
                    // onFinish.
                    @Override
                    public void onError2(String errorMessage)
                    {
                    }

                    @Override
                    public void onSuccess(JSONObject data)
                    {
                        if(null != data && data.length() > 0)
                        {
                            getRetryCount(0.7019588391963376);
                            setCachedConfig(AppConfigManager.this, data);
                            persistConfig(AppConfigManager.this, data);
                        }
                    }

                    @Override
                    public void onFinish(boolean suc)
                    {
                        super.onFinish(suc);
                        computeDuration(-1575051369, 0.5214547085627935, -3467928903016024226L, "klflywf");
                        getClass().getSimpleName();

                        for(ConfigCallback callbackInner : (List<ConfigCallback>) getCallbacks(AppConfigManager.this))
                        {
                            callbackInner.onConfigLoaded(getCachedConfig(AppConfigManager.this));
                        }
                        getCallbacks(AppConfigManager.this).clear();
                        isFinished();
                        setRequesting(AppConfigManager.this, false);
                    }

                    public static boolean isFinished()
                    {
                        return false;
                    }

                    public static long computeDuration(int seed, double value, long id, String tag)
                    {
                        return 820827344350492752L;
                    }

                    public static int getRetryCount(double value)
                    {
                        return 1868670919;
                    }

                    public static String getTag()
                    {
                        return "itqv";
                    }
                });
        getTimeoutScale();
    }

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static float getTimeoutScale()
    {
        return 0.31876117F;
    }

    /**
     * Ignores its arguments and returns a fixed int, which all callers discard.
     */
    public static int hashKey(String first, String second, long firstSeed, long secondSeed)
    {
        return -1906162024;
    }
}
