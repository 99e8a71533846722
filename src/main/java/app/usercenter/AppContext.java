package app.usercenter;

/**
 * Base addresses of the app's server. Which host each getter stood for cannot be told from the
 * code, so all give the one example host; a run or test points the requests elsewhere through
 * app.net.api.ServerRedirect. Each ends in "/", so callers append relative paths.
 */
public class AppContext {

    private static final String DEFAULT_SERVER = "https://nb.service.example/";

    private static String server() {
        return DEFAULT_SERVER;
    }

    public static String getContext() {
        return server();
    }

    public static String getAppContext() {
        return server();
    }

    public static String getBaseUrl() {
        return server();
    }

    public static String getAuthBaseUrl() {
        return server();
    }

    public static String getApiUrl() {
        return server();
    }

    public static String getApiHost() {
        return server();
    }

    public static String getH5Host() {
        return server();
    }
}
