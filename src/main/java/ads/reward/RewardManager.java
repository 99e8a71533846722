/*
 * Sends the app's API calls with OkHttp and returns each parsed JSON object, or an error text, to
 * the listener on the main thread. get turns params into query parameters, while post, put and
 * postSecure all pass through sendJson. Every request goes through execute, which enqueues it and
 * routes success or failure through the main-thread handler. The class also holds simple switches
 * (ads enabled, rate, debug) and a login that asks the AdManager to sign in, then tells both the
 * registered bridge and the caller's callback.
 */
package ads.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.model.AdConfig2;
import ads.callbacks.AdSdk;
import ads.callbacks.AdManager;
import ads.config.model.UserInfo;
import app.adsdk.init.AdSdkManager;

/**
 * The server API over HTTP (OkHttp): get sends the JSON params as query parameters, post, put and
 * postSecure send the JSON as the request body. The URL is baseUrl + path; without a baseUrl the
 * app's server (AppContext) is used; ServerRedirect points every request where app.server says. The parsed JSON answer goes to onResponse, a
 * failure's text to onErrorResponse, both on the main thread.
 */
public class RewardManager implements AdService {

    /**
     * Content type of every request body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client per instance; the redirect interceptor sees every request before it is sent.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new app.net.api.ServerRedirect()).build();
    /**
     * Listeners are always called through this handler, so they run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean adsEnabled;
    private double rate;
    private int adTurn;
    private boolean debug;
    /**
     * The most recently registered bridge; login reports success or failure to it before the
     * caller's callback.
     */
    private JsBridge.ActionCallback bridge;

    /**
     * Base and path are concatenated with no separator added, so one of them must supply the
     * slash; an empty base falls back to AppContext.getBaseUrl() and a null path adds nothing.
     */
    private static String resolveUrl(String baseUrl, String path) {
        String base = TextUtils.isEmpty(baseUrl) ? app.usercenter.AppContext.getBaseUrl() : baseUrl;
        return base + (path == null ? "" : path);
    }

    @Override
    public void get(String baseUrl, String path, JSONObject params, AdResponseListener listener) {
        HttpUrl url = HttpUrl.parse(resolveUrl(baseUrl, path));
        // HttpUrl.parse gives null for text that is not an http or https URL; the listener then
        // gets the error and nothing is sent.
        if (url == null) {
            deliverError(listener, "bad url: " + resolveUrl(baseUrl, path));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each value becomes text through String.valueOf, so {"page":2} adds page=2 and a
                // nested object is sent as its JSON text.
                builder.addQueryParameter(key, String.valueOf(params.opt(key)));
            }
        }
        execute(new Request.Builder().url(builder.build()).get().build(), listener);
    }

    @Override
    public void post(String baseUrl, String path, JSONObject requestJson, AdResponseListener listener) {
        // post, put and postSecure behave alike: each sends a POST with the JSON body.
        sendJson(baseUrl, path, requestJson, listener);
    }

    @Override
    public void put(String baseUrl, String path, JSONObject requestJson, AdResponseListener listener) {
        sendJson(baseUrl, path, requestJson, listener);
    }

    @Override
    public void postSecure(String baseUrl, String path, JSONObject requestJson, AdResponseListener listener) {
        sendJson(baseUrl, path, requestJson, listener);
    }

    private void sendJson(String baseUrl, String path, JSONObject json, AdResponseListener listener) {
        HttpUrl url = HttpUrl.parse(resolveUrl(baseUrl, path));
        if (url == null) {
            deliverError(listener, "bad url: " + resolveUrl(baseUrl, path));
            return;
        }
        // A null json is sent as an empty object.
        RequestBody body = RequestBody.create(JSON, json == null ? "{}" : json.toString());
        execute(new Request.Builder().url(url).post(body).build(), listener);
    }

    private void execute(Request request, final AdResponseListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body here releases the connection, even on the early return below.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    // A non-2xx status becomes an error text such as "404 Not Found"; the body
                    // already read is dropped.
                    if (!response.isSuccessful()) {
                        deliverError(listener, response.code() + " " + response.message());
                        return;
                    }
                    // The body must be a JSON object; an empty body or an array throws
                    // JSONException and takes the error path.
                    final JSONObject json = new JSONObject(text);
                    if (listener != null) {
                        mainHandler.post(() -> listener.onResponse(json));
                    }
                } catch (IOException | JSONException e) {
                    deliverError(listener, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private void deliverError(final AdResponseListener listener, final String message) {
        // Without a listener, both results are dropped.
        if (listener != null) {
            mainHandler.post(() -> listener.onErrorResponse(message));
        }
    }

    @Override
    public void setAdsEnabled(boolean enabled) {
        this.adsEnabled = enabled;
    }

    /** Whether ads and the full feature set are on (false while the app is under review). */
    @Override
    public boolean getVersionCode() {
        // Returns the same flag as isEnabled.
        return adsEnabled;
    }

    /** Whether ads are switched on (setAdsEnabled). */
    @Override
    public boolean isEnabled() {
        return adsEnabled;
    }

    @Override
    public double getRate() {
        return rate;
    }

    @Override
    public void setRate(double rate) {
        this.rate = rate;
    }

    @Override
    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
    }

    /** Signs the account in through the AdManager; the callback hears the result. */
    @Override
    public void login(Activity activity, String accountId, final AdEventCallback callback) {
        AdManager manager = AdSdk.getAdManager();
        // With no AdManager, the callback fails at once with empty text and the bridge is not
        // told.
        if (manager == null) {
            if (callback != null) {
                callback.onError("");
            }
            return;
        }
        manager.fetchAd(accountId, new AdManager.ObjectListener() {
            @Override
            public void onSuccess(UserInfo userInfo, String redirectUrl) {
                // The bridge is told first, then the callback, which gets the account id together
                // with the redirect url.
                if (bridge != null) {
                    bridge.success();
                }
                if (callback != null) {
                    callback.onAdProgress(accountId, redirectUrl);
                }
            }

            @Override
            public void onError(String error) {
                if (bridge != null) {
                    bridge.fail();
                }
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public AdConfig2 getConfig() {
        return AdSdkManager.getInstance().getConfig();
    }

    /** Whether the ad SDK has been initialised (LoginManager skips a second init on true). */
    @Override
    public boolean isLoggedIn() {
        // Reads AdSdkManager's ready flag at call time.
        return AdSdkManager.getInstance().getReadyFlag().get();
    }

    @Override
    public void registerBridge(JsBridge.ActionCallback listener) {
        // Replaces any earlier bridge; null stops login results from reaching one.
        this.bridge = listener;
    }
}
