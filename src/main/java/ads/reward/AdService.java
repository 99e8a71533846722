package ads.reward;

import android.app.Activity;

import org.json.JSONObject;

import ads.config.model.AdConfig2;

public interface AdService {

    interface AdResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMsg);
    }

    interface AdEventCallback {
        void onAdProgress(String platformId, String platformName);

        void onError(String msg);
    }

    void setAdsEnabled(boolean enabled);

    double getRate();

    void setRate(double rate);

    void setAdTurn(int adTurn);

    void login(Activity activity, String accountId, AdEventCallback callback);

    void setDebugMode(boolean debug);

    boolean isDebug();

    AdConfig2 getConfig();

    void post(String url, String tag, JSONObject requestJson, AdResponseListener listener);

    void put(String url, String tag, JSONObject requestJson, AdResponseListener listener);

    void postSecure(String url, String tag, JSONObject requestJson, AdResponseListener listener);

    boolean isLoggedIn();

    void registerBridge(final JsBridge.ActionCallback listener);

    void get(String baseUrl, String path, JSONObject params, AdResponseListener listener);

    boolean getVersionCode();

    boolean isEnabled();

    /** Whether the ad SDK has finished initialising (as isLoggedIn). */
    default boolean isAvailable() {
        return isLoggedIn();
    }

    /** Whether the SDK data is ready (initialised), as isLoggedIn. */
    default boolean isDataReady() {
        return isLoggedIn();
    }

    /** Full (not under review) builds use the default bottom tabs, as getVersionCode. */
    default boolean useDefaultNavigation() {
        return getVersionCode();
    }

    /** The navigation part of the app JSON config (Home/GetAppJsonConfig), once it is cached. */
    default ads.config.model.NavConfig getNavConfig() {
        JSONObject config = app.config3.AppJsonConfig.getInstance().loadCached();
        return config == null ? null : vch.qqf.common.utils.QfqStringUtil.fromJson(config.toString(), ads.config.model.NavConfig.class);
    }
}
