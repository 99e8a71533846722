package ads.express;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import app.login.LoginTest;
import server.AppServer;
import start.AndroidStart;

/** Shared set-up of the ad tests: the app started and signed in at the server stand-in, and the preload cache. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /**
     * Starts the server stand-in, points the app at it (app.server) and starts the app signed in, as a later
     * run does: the ad SDK starts with the app's own id and loads the ad config from the stand-in.
     */
    public static AppServer signIn() throws Exception {
        AppServer server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        List<String> heard = LoginTest.login(AndroidStart.boot());
        assertTrue(heard.toString(), heard.contains("status true"));
        return server;
    }

    public static void stop(AppServer server) {
        System.clearProperty("app.server");
        server.stop();
    }

    /** Waits until the requests under way stop arriving at the stand-in; returns how many it has received. */
    public static int settle(AppServer server) {
        int[] last = {-1};
        int[] quiet = {0};
        AndroidStart.await(() -> {
            int now = server.received().size();
            quiet[0] = now == last[0] ? quiet[0] + 1 : 0;
            last[0] = now;
            return quiet[0] >= 6;
        });
        return last[0];
    }

    /**
     * Drops the ads in AdPreloader's cache. Its key format is a hidden string (empty here), so every network and
     * ad type shares one entry; a test that runs several networks empties it between them.
     */
    public static void clearPreloadCache() {
        try {
            Field field = AdPreloader.class.getDeclaredField("cache");
            field.setAccessible(true);
            for (Object entry : ((java.util.Map<?, ?>) field.get(null)).values()) {
                AdPreloader.CacheEntry.setAd((AdPreloader.CacheEntry<?>) entry, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
