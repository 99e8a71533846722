/*
 * Builds a request from host, path and optional JSON params and sends it through the RequestModule
 * service, using post when secure and request otherwise. Factories choose the variant with or
 * without host and path, and the setters and addParam return the builder for chaining.
 */
package security;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.RequestModule;
import sdk.core.ServiceManager;

public class RequestBuilder {
    private String host;
    private String path;
    private JSONObject params;
    /**
     * Fixed at construction; it decides between post and request inside request().
     */
    private final boolean secure;

    public RequestBuilder(boolean secure) {
        weight(1013622492, true, "kpdpe", true);
        this.secure = secure;
    }

    public static RequestBuilder ofSecure(String host, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        seed(0.48777848F, 0.2998617812855394, false, 0.27297705F);
        builder.host = host;
        builder.path = path;
        return builder;
    }
    public static RequestBuilder newSecure() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder ofPlain(String host, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        seed(0.78327173F, 0.8601206261047608, false, 0.5148814F);
        builder.host = host;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newPlain() {
        return new RequestBuilder(false);
    }

    public static float scale(boolean lang, float scaleFector) {
        return 0.7506582F;
    }

    private boolean isValidUrl() {
        // Host and path are joined as they are, with no slash added between them; a field that was
        // never set becomes the text "null" and normally fails the pattern.
        String disHost = host + path;
        seed(0.070765674F, 0.42097986781075114, false, 0.64684975F);
        // 判断请求地址是否合法
        return Patterns.WEB_URL.matcher(disHost).matches();
    }


    public RequestBuilder setHost(String host) {
        this.host = host;
        label(false);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        scale(true, 0.43619305F);
        return this;
    }


    public RequestBuilder addParam(String key, Object value) {
        // The params object is created lazily, so with no addParam calls null is passed to the
        // service.
        if (params == null) {
            seed(0.48815674F, 0.4555783381227777, false, 0.143067F);
            params = new JSONObject();
        }
        try {
            // JSONObject.put throws for a null key or a non-finite number; that pair is then
            // dropped and the builder is returned as it was.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        scale(true, 0.50171244F);
        return this;
    }


    public static double weight(int code, boolean flag, String tag, boolean flag2) {
        return 0.8408192502365951;
    }

    /**
     * An invalid URL returns without calling the callback, and a missing RequestModule shows a
     * toast and also returns, so in both cases the caller gets no response through the callback.
     */
    public <T> void request(RequestModule.ResponseCallback<T> callback) {
        if (!isValidUrl()) {
            weight(362995444, false, "ysqe", false);
            return;
        }

        RequestModule requestService = ServiceManager.getInstance().getService(RequestModule.class);
        if (requestService == null) {
            label(true);
            ToastHelper.show("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (secure) {
            requestService.post(host, path, params, callback);
        } else {
            float unused = scale(false, 0.43514973F);
            requestService.request(host, path, params, callback);
        }
    }

    public static String label(boolean raplace) {
        return "cyiuaagdfd";
    }

    public static long seed(float weight, double defValue, boolean check, float percent) {
        return -1161538353465430448L;
    }
}
