package app.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * The server stand-in behind a loopback front (app.server points at the front). The ad SDK's login
 * request goes to a hidden path (empty here, so the bare base URL), which the stand-in does not
 * know: the front hands that one to the stand-in's v1/getuser, which creates or finds the user.
 * Every other request passes through unchanged.
 */
public final class AccountServer implements AutoCloseable {

    public final AppServer server;
    private final HttpServer front;

    public AccountServer() throws IOException {
        server = AppServer.start(0);
        front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front.createContext("/", this::forward);
        front.start();
        System.setProperty("app.server", "http://127.0.0.1:" + front.getAddress().getPort() + "/");
    }

    private void forward(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String target = server.baseUrl() + ("/".equals(path) ? "v1/getuser" : path.substring(1))
                    + (query == null ? "" : "?" + query);
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(exchange.getRequestMethod());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null) {
                connection.setRequestProperty("Content-Type", type);
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (body.length > 0) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            byte[] answer;
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                answer = in == null ? new byte[0] : in.readAllBytes();
            }
            exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
            if (answer.length > 0) {
                exchange.getResponseBody().write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /** What Android does at a process start and Robolectric leaves out: creates the manifest's providers. */
    @SuppressWarnings("unchecked")
    public static android.app.Application boot() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers;
        for (android.content.pm.ProviderInfo info : providers) {
            org.robolectric.Robolectric.buildContentProvider(
                    (Class<android.content.ContentProvider>) Class.forName(info.name)).create(info);
        }
        return app;
    }

    /** A GET on the stand-in itself (as the device's user), for checking its state. */
    public String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A POST on the stand-in itself (as the device's user). */
    public String post(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Idles the main looper until the condition holds (requests run on workers), at most 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        System.clearProperty("app.server");
        front.stop(0);
        server.stop();
    }
}
