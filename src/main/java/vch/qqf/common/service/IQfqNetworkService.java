/*
 * Declares a JSON network service with get and post calls that take a base URL, a path, JSON
 * params and a typed callback, plus a version string. getName and the callback's onError, onFinish
 * and onExtResponse defaults delegate to static helpers in app.network.defaults, so implementers
 * need only supply getVersion, get, post, getClazz and onSuccess.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

import app.network.defaults.NetworkCallbackDefaults;
import app.network.defaults.NetworkServiceDefaults;

/** The QFQ network service: get and post of JSON params, answers through IQfqNetworkCallback. */
public interface IQfqNetworkService {

    <T> void get(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();

    default String getName() {
        return NetworkServiceDefaults.$default$getName(this);
    }

    interface IQfqNetworkCallback<T> {

        /**
         * Supplies the class of T, the type that onSuccess receives.
         */
        Class<T> getClazz();

        void onSuccess(T data);

        default void onError(String errorMessage) {
            NetworkCallbackDefaults.$default$onError(this, errorMessage);
        }

        default void onFinish(boolean isBackground) {
            NetworkCallbackDefaults.$default$onFinish(this, isBackground);
        }

        default void onExtResponse(JSONObject response) {
            NetworkCallbackDefaults.$default$onExtResponse(this, response);
        }
    }
}
