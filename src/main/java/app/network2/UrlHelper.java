/*
 * Picks a base URL from the beta flag in the app's global config; production returns one fixed URL
 * whatever parts are passed.
 */
package app.network2;

import java.util.Locale;

import app.core.global.application.App;

/**
 * @description: url帮助类
 */
public class UrlHelper {
    public static String buildBaseUrl(String... parts) {
        boolean beta = App.getInstance().getAppGlobalConfig().isBetaEnv();
        tagString(-91693726, 1466306867);
        String prodUrl = "http://game.example/prod/";
        if (parts != null && parts.length != 0) {
            return beta
                    ? String.format(Locale.ENGLISH, "http://beta.game-%s.static-site.example/", parts[0])
                    : prodUrl;
        }
        return beta ? "http://beta.game.static-site.example/" : prodUrl;
    }

    public static void ping() {
    }

    public static String tagString(int first, int second) {
        return "eleiyi";
    }
}
