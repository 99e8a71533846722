/*
 * Implements IQfqNetworkService on top of ApiRequest: get and post build a request from the base
 * URL, path and JSON params, then execute it with a wrapper made by buildCallback. The wrapper
 * forwards finish, error and success to the caller's callback. It stores the response's "ext"
 * object in onResponse so that onExtParsed can pass it on; if onExtParsed ran before onResponse,
 * nothing would be forwarded.
 */
package app.network;

import org.json.JSONObject;

import app.checkin.model.UserInfo;
import app.net.api.ApiRequest;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkServiceImpl implements IQfqNetworkService {

    private <T> ApiRequest.ResponseCallback<T> buildCallback(IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        // No wrapper is made for a null callback; execute then receives null.
        if (callback == null) return null;
        return new ApiRequest.ResponseCallback<T>(callback.getClazz()) {

            // Each request gets a fresh wrapper, so a stored ext never carries over from another
            // response.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject ext) {
                if (ext != null && ext.has("ext")) {
                    this.ext = ext.optJSONObject("ext");
                }
                super.onResponse(ext);
            }

            @Override
            public void onFinish(boolean complete) {
                if (callback != null) callback.onFinish(complete);
            }

            @Override
            public void onExtParsed(UserInfo userInfo) {
                if (ext != null && callback != null) {
                    callback.onExtResponse(ext);
                }
            }

            @Override
            public void onError2(String detail) {
                if (callback != null) callback.onError(detail);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) callback.onSuccess(data);
            }
        };
    }

    @Override
    public <T> void get(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        ApiRequest.get(baseUrl, url)
                .setParams(params)
                .execute(buildCallback(callback));
    }

    @Override
    public <T> void post(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        ApiRequest.post(baseUrl, url)
                .setParams(params)
                .execute(buildCallback(callback));
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }
}
