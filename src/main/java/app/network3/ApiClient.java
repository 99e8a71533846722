package app.network3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.report.payload.ActionReport;
import net.jalvovia.Response2;
import app.core.sdk.module.net.error.ApiError;

/**
 * The ad SDK's server client: posts a JSON body to a path of the server and hands the JSON reply
 * to the callback on the main thread. The server is AppContext's, as ServerRedirect points it.
 */
public class ApiClient {

    /** Path of the action-report upload; the first commit does not name it. */
    static final String RECORD_PATH = "";

    private static volatile ApiClient instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /** Posts body to path; the reply goes to listener, a failure to errorListener (either may be null). */
    public void sendRequest(Context context, final String path, final JSONObject body,
                            final Response2.ResponseCallback<JSONObject> listener,
                            final Response2.ErrorCallback errorListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject reply = post(path, body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onResponse(reply);
                            }
                        }
                    });
                } catch (Exception e) {
                    final ApiError error = new ApiError();
                    error.initCause(e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.onError(error);
                            }
                        }
                    });
                }
            }
        });
    }

    /** Uploads one ad action report. */
    public void uploadRecord(ActionReport report, Response2.ResponseCallback<JSONObject> listener,
                             Response2.ErrorCallback errorListener) {
        sendRequest(null, RECORD_PATH, report.toJsonObj(), listener, errorListener);
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        String server = app.usercenter.AppContext.getBaseUrl();
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(app.net.api.ServerRedirect.redirect(server + (path == null ? "" : path))).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write((body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new java.io.IOException("HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
            } finally {
                in.close();
            }
            return new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    /** Path of the event-summary upload; the first commit does not name it. */
    static final String SUMMARY_PATH = "";

    /** Uploads one event summary report. */
    public void uploadSummary(app.report.payload.EventReport report, Response2.ResponseCallback<JSONObject> listener,
                              Response2.ErrorCallback errorListener) {
        sendRequest(null, SUMMARY_PATH, report.toJsonObj(), listener, errorListener);
    }

    /** Path of the one-time event report; the first commit does not name it. */
    static final String EVENT_PATH = "";

    /** Reports a one-time app event of the given type (its key in the body is not named by the first commit). */
    public void reportEvent(int eventType, Response2.ResponseCallback<JSONObject> listener,
                            Response2.ErrorCallback errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", eventType);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        sendRequest(null, EVENT_PATH, body, listener, errorListener);
    }
}
