package app.usercenter;

/**
 * Base addresses of the app's server. Which host each getter stood for cannot be told from the
 * code, so all give the one server: the system property {@code app.server} (a run or test sets it),
 * else the example host. Each ends in "/", so callers append relative paths.
 */
public class AppContext {

    private static final String DEFAULT_SERVER = "https://nb.service.example/";

    private static String server() {
        return System.getProperty("app.server", DEFAULT_SERVER);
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
