package ads.reward;

import android.app.Activity;

import org.json.JSONObject;

import app.core.sdk.ads.model.AdConfigResult;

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

    AdConfigResult getConfig();

    void post(String url, String tag, JSONObject requestJson, AdResponseListener listener);

    void put(String url, String tag, JSONObject requestJson, AdResponseListener listener);

    void postSecure(String url, String tag, JSONObject requestJson, AdResponseListener listener);

    boolean isLoggedIn();

    void registerBridge(final JsBridge.ActionCallback listener);
}
