/*
 * Sends game HTTP requests through one shared OkHttp client that carries the ServerRedirect
 * interceptor. handle() builds a Request from the EgretRequest, then derives a per-call client
 * with that request's timeouts and enqueues the call. The success path, the failure path and a
 * build error each fill the same EgretResponse and hand it to deliver(), which posts it to the
 * main thread. A request that cannot be built never reaches the network.
 */
package app.network4;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.api.ServerRedirect;
import app.util6.JsonUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

/**
 * Runs an HTTP request the game asked for (method, url, headers, body, timeouts) and hands the
 * answer (status, headers, body text, or the failure message) to the listener on the main thread.
 * A body that is not text is sent as its JSON.
 */
public class HttpRequestHandler {

    public interface Listener {
        void onResponse(EgretResponse response);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile HttpRequestHandler instance;

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerRedirect()).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpRequestHandler getInstance() {
        if (instance == null) {
            synchronized (HttpRequestHandler.class) {
                if (instance == null) {
                    instance = new HttpRequestHandler();
                }
            }
        }
        return instance;
    }

    public void handle(final EgretRequest request, final Listener listener) {
        // One result object per call, filled by whichever path finishes the request.
        final EgretResponse result = new EgretResponse(request);
        Request httpRequest;
        try {
            httpRequest = buildRequest(request);
        } catch (IllegalArgumentException e) {
            result.setSuccess(false);
            result.setMessage(e.getMessage());
            deliver(listener, result);
            return;
        }
        // newBuilder shares the base client's connection pool and interceptors; values are
        // milliseconds, and OkHttp treats 0 as no timeout.
        OkHttpClient callClient = client.newBuilder()
                .connectTimeout(request.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(request.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(request.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
        callClient.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setSuccess(false);
                result.setMessage(e.getMessage());
                deliver(listener, result);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Keyed by name, and response.header returns the last value, so a repeated header
                // keeps only its last value.
                Map<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                ResponseBody body = response.body();
                String text;
                try {
                    // Reads the whole body into memory; a read error is reported as a failure,
                    // like a transport error.
                    text = body == null ? null : body.string();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                result.setStatusCode(response.code());
                result.setHeaders(headers);
                result.setBody(text);
                result.setMessage(response.message());
                // True only for 200–299, but a non-2xx answer still carries its status, headers
                // and body.
                result.setSuccess(response.isSuccessful());
                // Closing releases the connection before the result is posted.
                response.close();
                deliver(listener, result);
            }
        });
    }

    private static Request buildRequest(EgretRequest request) {
        // A missing or empty method becomes GET, and upper-casing lets "post" work.
        String method = TextUtils.isEmpty(request.getMethod()) ? "GET" : request.getMethod().toUpperCase();
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                // Entries with a null key or value are skipped; header() replaces an earlier value
                // of the same name.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        RequestBody body = null;
        // GET and HEAD never get a body; every other method gets one, possibly empty.
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            Object content = request.getBody();
            // A String is sent as it is, any other object as its JSON; a null body, or an object
            // that cannot be converted, gives an empty body, always labelled as JSON.
            String text = content == null ? "" : content instanceof String ? (String) content : JsonUtils.toJsonOrNull(content);
            body = RequestBody.create(JSON, text == null ? "" : text);
        }
        return builder.method(method, body).build();
    }

    private void deliver(final Listener listener, final EgretResponse response) {
        // With no listener the call still runs, but its result is dropped.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(response);
            }
        });
    }
}
