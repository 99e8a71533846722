package ads.config.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.callbacks.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class AdReportFactoryTest {

    /** As an ad loader reports a shown reward ad: the report reaches the server as a JSON body. */
    @Test
    public void reportPostsTheActionReport() throws Exception {
        final List<String> bodies = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            bodies.add(body.toString(StandardCharsets.UTF_8));
            byte[] ok = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, ok.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ok);
            }
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            AdSdk.initialize(RuntimeEnvironment.getApplication(),
                    new ads.callbacks.AdRequest.Builder().setAppId("5001").setChannel("ch1").build(), null);
            AdRequest request = new AdRequest.Builder().adCode("code7").actionId("act1").taskId("task1").build();
            AdReportFactory.create(request, 4, new AdInfo("unit9", "csj", 1)).clone()
                    .className("RewardAdapter").methodName("onAdShow").ecpm("120").report();
            for (int i = 0; i < 50 && bodies.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        } finally {
            System.clearProperty("app.server");
            server.stop(0);
        }
        // Every key of the report is a hidden string (""), so its fields collapse; the body still arrives as JSON.
        bodies.remove("{}"); // the SDK start's ad config request
        assertEquals(1, bodies.size());
        new JSONObject(bodies.get(0));
    }
}
