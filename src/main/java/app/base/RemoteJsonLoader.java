/*
 * Abstract loader that resolves a JSON object in three steps: the in-memory copy, then the MMKV
 * copy, then a network GET. Subclasses supply only the cache key and the request path. Callbacks
 * that arrive during the request wait in pendingListeners and share the single in-flight request.
 * They are all answered in onFinish.
 */
package app.base;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.JsonCallback;
import app.login.LoginManager;
import app.net.api.ApiRequest;
import app.usercenter.AppContext;

/**
 * 统一 JSON 拉取与缓存策略，面向组件或功能模块复用远端配置能力。
 */
public abstract class RemoteJsonLoader extends JsonCache {

    /**
     * Filled only by a non-empty network response; a hit in the MMKV copy does not fill it.
     */
    public JSONObject cached;
    /**
     * True while a request is in flight, so that concurrent fetch calls do not start a second one.
     */
    public boolean loading;
    public final List<JsonCallback> pendingListeners = new ArrayList<>();

    public abstract String getCacheKey();

    public abstract String getRequestPath();

    /**
     * Clears only the MMKV entry; the in-memory cached object is left as it is.
     */
    public void reset() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public void fetch(JsonCallback callback) {
        if (isValid(cached)) {
            if (callback != null) {
                callback.onResponse(cached);
            }
            return;
        }

        JSONObject local = loadCached();
        if (local != null) {
            if (callback != null) {
                callback.onResponse(local);
            }
            return;
        }

        // A null callback skips queuing but can still start a request, which is useful as a
        // prefetch.
        if (callback != null) {
            // The same callback is queued at most once (compared with equals), so it is notified
            // once per request.
            if (pendingListeners.contains(callback)) {
                return;
            }
            pendingListeners.add(callback);
        }

        if (loading) {
            return;
        }
        loading = true;

        ApiRequest.get(AppContext.getContext(), getRequestPath())
                .addParam("appId", LoginManager.getInstance().getConfig().getAccessToken())
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // An empty or null response leaves cached untouched, so listeners later
                        // receive the old value, which may be null.
                        if (response == null || response.length() <= 0) {
                            return;
                        }
                        cached = response;
                        persist(response);
                    }

                    @Override
                    public void onError2(String message) {
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Runs on both success and failure, so every queued listener is answered,
                        // possibly with null.
                        for (JsonCallback listener : pendingListeners) {
                            listener.onResponse(cached);
                        }
                        pendingListeners.clear();
                        // Cleared only after the listeners are notified, so a fetch made from
                        // inside a listener callback returns early without starting a request.
                        loading = false;
                    }
                });
    }

    public void persist(JSONObject data) {
        save(getCacheKey(), data);
    }

    public synchronized JSONObject loadCached() {
        return load(getCacheKey());
    }
}
