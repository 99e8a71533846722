package vch.qqf.common.loader;

import org.json.JSONObject;

/** Network access handed to the SDK: GET and POST of a path under a base URL. */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String cid, String scene, JSONObject dataInfo, QfqNetworkCallback callback);

    void postQfqDataWithPath(String cid, String scene, JSONObject dataInfo, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onErrorResponse(String error);

        void onResponse(JSONObject response);
    }
}
