/*
 * Builds an HTTP GET or POST from a base URL, a path and optional JSON parameters, and hands it to
 * the ad SDK's settings object, which replies through a ResponseCallback. execute checks the
 * joined URL, copies the method, URL and params into the callback, then dispatches. On a reply the
 * callback checks a status field, parses the "model" field into the caller's type and pushes any
 * "ext" user info into the user center repository. It then ends with onSuccess or onError2,
 * followed by onFinish.
 */
package app.net.api;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.model.UserInfo;

import app.usercenter.UserCenterRepository;

import ads.reward.AdService;

import ads.callbacks.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequest {

    /**
     * Fixed at construction; it alone decides whether execute calls sendGet or sendPost.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    /**
     * Stays null until setParams or addParam is called; it is passed as is to the SDK and to the
     * callback.
     */
    private JSONObject params;

    public ApiRequest(boolean isGet) {
        this.isGet = isGet;
    }

    /**
     * Shortcut for emptyGet plus both setters, so the result is ready for execute.
     */
    public static ApiRequest get(String baseUrl, String path) {
        ApiRequest ctx = emptyGet();
        ctx.setBaseUrl(baseUrl).setPath(path);
        return ctx;
    }

    public static ApiRequest post(String baseUrl, String path) {
        ApiRequest ctx = emptyPost();
        ctx.setBaseUrl(baseUrl).setPath(path);
        return ctx;
    }

    public static ApiRequest emptyGet() {
        return new ApiRequest(true);
    }

    public static ApiRequest emptyPost() {
        return new ApiRequest(false);
    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public ApiRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Creates the params object on first use. A JSONException from put, such as for a NaN or
     * infinite double, is swallowed and the key is not added.
     */
    public ApiRequest addParam(String key, Object value) {
        if (params == null) params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        return this;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public <T> void execute(ResponseCallback<T> callback) {
        // An invalid URL ends the call without a request, and none of the callback's methods run.
        if (!isValidUrl()) return;
        if (callback != null) {
            // Must come before dispatch so the callback holds the method, URL and params when the
            // reply arrives.
            callback.setRequestInfo(isGet, baseUrl + path, params);
        }
        if (isGet) {
            sendGet(callback);
        } else {
            sendPost(callback);
        }
    }

    private <T> void sendGet(ResponseCallback<T> callback) {
        AdSdk.getSettings().get(baseUrl, path, params, callback);
    }

    private <T> void sendPost(ResponseCallback<T> callback) {
        AdSdk.getSettings().post(baseUrl, path, params, callback);
    }

    /**
     * Turns the SDK's raw JSON reply or error into typed callbacks. Which constructor is used
     * decides how "model" is parsed: by a Class or by a generic Type.
     */
    public abstract static class ResponseCallback<T> implements AdService.AdResponseListener {

        private Type responseType;
        private Class<T> responseClass;
        private String errorMessage;
        private boolean isGet;
        private String url;
        private JSONObject params;

        public ResponseCallback(Type responseType) {
            this.responseType = responseType;
        }

        public ResponseCallback(Class<T> cls) {
            this.responseClass = cls;
        }

        /**
         * Called only when the reply has an "ext" object, after the wallet update and before
         * onSuccess.
         */
        public void onExtParsed(UserInfo userInfo) {
            // UserInfo update callback
        }

        public void onSuccess(T response) {
            // override me
        }

        public void onError2(String msg) {
            // override me
        }

        public void onFinish(boolean isSuccess) {

        }

        @Override
        public final void onErrorResponse(String msg) {
            onError2(msg);
            onFinish(false);
        }

        /**
         * Returns null when "model" is absent or is JSON null, since opt gives an object whose
         * text is "null". A Class takes priority over the Type: JSONObject comes back as the same
         * object, String as the value's text, and any other class is parsed from the JSON text.
         */
        private T parseModel(JSONObject obj) {
            T data = null;
            if (obj.has("model")) {
                Object result = obj.opt("model");
                if (result != null && !"null".equals(result.toString())) {
                    if (responseClass != null) {
                        if (responseClass == JSONObject.class) {
                            data = (T) result;
                        } else if (responseClass == String.class) {
                            data = (T) result.toString();
                        } else {
                            data = QfqStringUtil.fromJson(result.toString(), responseClass);
                        }
                    } else {
                        data = QfqStringUtil.fromJson(result.toString(), responseType);
                    }
                }
            }
            return data;
        }


        /**
         * Skipped when "ext" is missing or is not an object.
         */
        private void parseExt(JSONObject obj) {
            JSONObject extObj = obj.optJSONObject("ext");
            if (extObj != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(extObj.toString(), UserInfo.class);
                // 更新UserInfo
                UserCenterRepository.getInstance().updateWallet(userInfo);
                onExtParsed(userInfo);
            }
        }

        /**
         * "statuscode" is checked first, "status" only when "statuscode" is absent, and a reply
         * with neither passes. A nonzero statuscode uses "error" as the message; if that key is
         * missing, the JSONException text becomes the message. A nonzero status uses "msg", else
         * "message", else "". Example: {"status":3,"message":"busy"} fails with "busy".
         */
        private void checkStatus(JSONObject obj) throws QfqHttpException {
            try {
                if (obj.has("statuscode")) {
                    if (obj.getInt("statuscode") != 0) {
                        String error = obj.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (obj.has("status")) {
                    if (obj.getInt("status") != 0) {
                        String message = "";
                        if (obj.has("msg")) {
                            message = obj.getString("msg");
                        } else if (obj.has("message")) {
                            message = obj.getString("message");
                        }
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
        }


        @Override
        public void onResponse(JSONObject obj) {
            boolean isSuccess = false;
            try {
                checkStatus(obj);
                // Set right after the status check, so onFinish reports success even though
                // parsing still follows.
                isSuccess = true;
                T data = parseModel(obj);
                parseExt(obj);
                // data is null when the reply carries no usable model.
                onSuccess(data);
            } catch (QfqHttpException e) {
                errorMessage = e.getMessage();
                onError2(errorMessage);
            } finally {
                onFinish(isSuccess);
                logResponse(isSuccess, obj);
            }
        }

        private void logResponse(boolean isSuccess, JSONObject obj) {
            StringBuilder builder = new StringBuilder();
            builder.append("Response").append("\n")
                    .append("┌-------------------------------------------------------------------------------------------------------").append("\n")
                    .append("|").append("\n")
                    .append("| Result: ").append(isSuccess).append("\n")
                    .append("|").append("\n")
                    .append("| Method: ").append(isGet ? "GET" : "POST").append("\n")
                    .append("|").append("\n")
                    .append("| Url: ").append(url).append("\n")
                    .append("|").append("\n")
                    .append("| Params: ").append(params).append("\n")
                    .append("|").append("\n")
                    .append("| Response: ").append(obj).append("\n")
                    .append("|").append("\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                builder.append("| Message: ").append(errorMessage).append("\n")
                        .append("|").append("\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------").append("\n")
                    .toString();

        }

        /**
         * Called from execute before dispatch; these fields are read only by the response log.
         */
        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }
    }

    public static class QfqHttpException extends Exception {

        public QfqHttpException(String detailMessage) {
            super(detailMessage);
        }
    }


}
