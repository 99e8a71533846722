/*
 * Empty default bodies for the finish, error and extended-response methods of IQfqNetworkCallback,
 * each taking the callback first; the background flag, error message and JSON response passed to
 * them are dropped.
 */
package app.network.defaults;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * IQfqNetworkCallback default implementations extracted here.
 */
public final class NetworkCallbackDefaults {
    public static void $default$onFinish(IQfqNetworkService.IQfqNetworkCallback callback, boolean isBackground) {}

    public static void $default$onError(IQfqNetworkService.IQfqNetworkCallback callback, String errorMessage) {}

    public static void $default$onExtResponse(IQfqNetworkService.IQfqNetworkCallback callback, JSONObject response) {}
}
