/*
 * Contract for a request provider that takes a URL, a method string and a JSON body, and answers
 * through a ResponseCallback typed by the result.
 */
package sdk.core;

import org.json.JSONObject;

public interface RequestModule extends ModuleInfo {

    @Override
    String getName();

    <T> void request(String url, String method, JSONObject body, ResponseCallback<T> callback);

    <T> void post(String url, String method, JSONObject postData, ResponseCallback<T> callback);

    /**
     * getClazz exposes T's Class at runtime, because Java generics are erased.
     */
    interface ResponseCallback<T> {
        Class<T> getClazz();

        void onSuccess(T object);

        void onError(String statusCode);

        void onFinish(boolean success);

        void onExtResponse(JSONObject jsonObject);
    }
}
