package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.callbacks.AdRequest;
import ads.callbacks.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    private HttpServer server;
    private final List<String> posts = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        System.clearProperty("app.server");
        server.stop(0);
    }

    private void waitForPosts(int count, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && posts.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventsWaitForTheDeviceInfoAndThenReachTheServer() throws Exception {
        AdSdk.initialize(RuntimeEnvironment.getApplication(),
                new AdRequest.Builder().setAppId("app1").setChannel("store").build(), null);
        waitForPosts(Integer.MAX_VALUE, 30); // the SDK start's own requests (the ad config)
        posts.clear();

        EventReporter.report("coin_earned", new JSONObject().put("coins", 5));
        waitForPosts(1, 10);
        assertEquals(0, posts.size());

        EventReporter.uploadDeviceInfo();
        waitForPosts(2, 100);
        assertEquals(2, posts.size());
        assertEquals(true, EventReporter.getUploadRunningState().get());
    }
}
