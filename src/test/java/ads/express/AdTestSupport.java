package ads.express;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import ads.config.model.AdConfig2;
import app.adsdk.init.AdSdkManager;

/** Shared setup of the ad tests: the SDK started as the app starts it, and the remote ad config. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /** Starts the ad SDK, gives it the remote config (ads on, no pop confirm) and an empty preload cache. */
    public static void startSdk() {
        startSdk(new ads.callbacks.AdRequest.Builder().setAppId("5001").setSourceName("app").build());
        setConfig("{\"adTurn\":1}");
        clearPreloadCache();
    }

    /**
     * Starts the ad SDK as the app does in a new process and waits until the start's own ad config
     * request (to the app.server set by the caller) has come back, so a config set afterwards stays.
     */
    public static void startSdk(ads.callbacks.AdRequest request) {
        createProviders();
        Object before = AdSdkManager.getInstance().getConfig();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), request);
        await(() -> AdSdkManager.getInstance().getConfig() != before);
    }

    /**
     * The platform creates the app's providers before the Application (AppFileProvider hands ServiceManager the
     * Application, which the float window takes after a sign-in); Robolectric creates them only on first use.
     */
    public static void createProviders() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("cn.talrolor.promotion.fileprovider").close();
    }

    /** The config the server would hand the SDK, set over what the SDK start fetched. */
    public static void setConfig(String json) {
        try {
            Field field = AdSdkManager.class.getDeclaredField("adConfig");
            field.setAccessible(true);
            field.set(AdSdkManager.getInstance(),
                    json == null ? null : new Gson().fromJson(json, AdConfig2.AdConfigModel.class));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** A loopback server in place of the app's server (app.server): keeps each posted body, answers {@link #reply}. */
    public static final class Server implements AutoCloseable {
        public final java.util.List<String> bodies = new java.util.concurrent.CopyOnWriteArrayList<>();
        public volatile String reply = "{}";
        private final com.sun.net.httpserver.HttpServer http;

        public Server() throws java.io.IOException {
            http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", exchange -> {
                bodies.add(new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                byte[] out = reply.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
                exchange.close();
            });
            http.start();
            System.setProperty("app.server", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        }

        /** Waits until the requests under way (e.g. the SDK start's config and sign-ins) stop coming; hands them over and forgets them. */
        public java.util.List<String> settle() {
            for (int last = -1, quiet = 0; quiet < 6; quiet = bodies.size() == last ? quiet + 1 : 0) {
                last = bodies.size();
                await(() -> false, 1);
            }
            java.util.List<String> seen = new java.util.ArrayList<>(bodies);
            bodies.clear();
            return seen;
        }

        @Override
        public void close() {
            System.clearProperty("app.server");
            http.stop(0);
        }
    }

    /** Idles the main looper until the condition holds (loads may run on a worker), at most 3 s. */
    public static void await(BooleanSupplier done) {
        await(done, 200);
    }

    private static void await(BooleanSupplier done, int steps) {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
