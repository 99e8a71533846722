package app.net.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The setting that points the app's HTTP clients at another server: when the system property
 * app.server holds a base URL (such as http://127.0.0.1:8080/), every request goes to its scheme,
 * host and port, keeping its own path and query. Unset, requests go where the code sends them.
 */
public class ServerRedirect implements Interceptor {

    public static final String PROPERTY = "app.server";

    public static HttpUrl redirect(HttpUrl url) {
        HttpUrl server = HttpUrl.parse(System.getProperty(PROPERTY, ""));
        if (server == null || url == null) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : redirect(parsed).toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().url(redirect(chain.request().url())).build());
    }
}
