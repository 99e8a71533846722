/*
 * Sends requests from ApiRequest, HttpRequestHandler and RequestBuilder to a loopback HttpServer
 * whose contexts return fixed JSON bodies. Each test checks which callbacks fire, in what order,
 * and which method and query reached the server. serve records the method and raw query of each
 * request it answers in queries, while the cut context declares a longer body than it writes. A
 * JsonRequestSender is registered as the RequestModule before every test, so RequestBuilder has a
 * module to send through.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ads.callbacks.AdSdk;
import app.checkin.model.UserInfo;
import app.login2.JsonRequestSender;
import app.network4.HttpRequestHandler;
import app.util6.JsonUtils;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import sdk.core.RequestModule;
import sdk.core.ServiceManager;
import security.RequestBuilder;

/** Server requests through AdSdk.getSettings() (RewardManager, OkHttp) to a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /** A model class as the app's callers pass them. */
    public static class Item {
        /**
         * The tests read this field after the model object's name is parsed into it, expecting
         * "apple".
         */
        String name;
    }

    private HttpServer server;
    private String base;
    /**
     * Handler threads add to this list while holding a lock on the list itself.
     */
    private final List<String> queries = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Status 0 with a model and an ext block is the success shape; ext carries coin 12 and
        // cash 1.5 for the callback check and the wallet check.
        serve("/api/item", "{\"status\":0,\"model\":{\"name\":\"apple\"},\"ext\":{\"coin\":12,\"cash\":1.5}}");
        serve("/api/denied", "{\"status\":3,\"msg\":\"not allowed\"}");
        // This body has statuscode 5 but no status field and no message.
        serve("/api/failed", "{\"statuscode\":5}");
        server.createContext("/api/cut", exchange -> {
            // Declares 100 bytes, sends 10, then the connection drops.
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write("{\"status\":".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        // The base ends with a slash, so paths are passed as api/item without a leading one.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // As BaseApplication.registerModules (registerCacheHandler) does.
        ServiceManager.getInstance().registerService(RequestModule.class, new JsonRequestSender());
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            synchronized (queries) {
                // getRawQuery returns null when there is no query string, which is why the POST
                // test expects "POST null".
                queries.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so these replies are fixed-length, unlike the cut
            // context.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void await(List<?> events, int count) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper so callbacks
        // posted there run; on timeout it returns quietly and leaves the size checks to fail.
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getDeliversModelAndExtToTheCallback() throws Exception {
        List<Object> events = new ArrayList<>();
        ApiRequest.get(base, "api/item").addParam("page", 2).execute(new ApiRequest.ResponseCallback<Item>(Item.class) {
            @Override
            public void onExtParsed(UserInfo userInfo) {
                events.add("ext coin " + userInfo.getCoin());
            }

            @Override
            public void onSuccess(Item response) {
                events.add("model " + response.name);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                events.add("finish " + isSuccess);
            }
        });
        await(events, 3);

        // ext must be parsed before the model, with onFinish last, and the page param must arrive
        // as the query page=2 on a GET.
        assertEquals(List.of("ext coin 12", "model apple", "finish true"), events);
        assertEquals(List.of("GET page=2"), queries);
        // ext also reaches the wallet, which hands the cash on to the ad settings.
        assertEquals(1.5, AdSdk.getSettings().getRate(), 0.0);
    }

    @Test
    public void nonZeroStatusReachesOnError2AndFinishFalse() throws Exception {
        List<Object> events = new ArrayList<>();
        ApiRequest.post(base, "api/denied").execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                events.add("success");
            }

            @Override
            public void onError2(String msg) {
                events.add("error " + msg);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                events.add("finish " + isSuccess);
            }
        });
        await(events, 2);

        // A nonzero status must send msg to onError2, skip onSuccess and end with finish false;
        // the POST carries no query string.
        assertEquals(List.of("error not allowed", "finish false"), events);
        assertEquals(List.of("POST null"), queries);
    }

    @Test
    public void nonZeroStatuscodeWithoutErrorReachesOnError2AndFinishFalse() throws Exception {
        List<Object> events = new ArrayList<>();
        ApiRequest.get(base, "api/failed").execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                events.add("success");
            }

            @Override
            public void onError2(String msg) {
                events.add("error");
            }

            @Override
            public void onFinish(boolean isSuccess) {
                events.add("finish " + isSuccess);
            }
        });
        await(events, 2);

        // Without a message the error callback must still fire; the event is recorded without any
        // text.
        assertEquals(List.of("error", "finish false"), events);
    }

    @Test
    public void gameHttpRequestWhoseBodyIsCutOffGetsAFailure() throws Exception {
        List<EgretResponse> events = new ArrayList<>();
        // As GameJsBridge.httpRequest does with the game's JSON.
        EgretRequest request = JsonUtils.fromJsonSafe("{\"url\":\"" + base + "api/cut\"}", EgretRequest.class);
        // handle receives a request built from JSON that holds only a url, and reports through
        // events::add.
        HttpRequestHandler.getInstance().handle(request, events::add);
        await(events, 1);

        assertEquals(1, events.size());
        // The truncated body must produce exactly one response, marked unsuccessful, rather than
        // none or a partial success.
        assertFalse(events.get(0).isSuccess());
    }

    @Test
    public void requestBuilderSendsThroughTheRegisteredRequestModule() throws Exception {
        List<Object> events = new ArrayList<>();
        RequestBuilder.ofSecure(base, "api/item").addParam("day", 1).request(new RequestModule.ResponseCallback<Item>() {
            @Override
            public Class<Item> getClazz() {
                return Item.class;
            }

            @Override
            public void onSuccess(Item object) {
                events.add("model " + object.name);
            }

            @Override
            public void onError(String statusCode) {
                events.add("error " + statusCode);
            }

            @Override
            public void onFinish(boolean success) {
                events.add("finish " + success);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                events.add("ext " + jsonObject.optInt("coin"));
            }
        });
        await(events, 3);

        // This callback receives the raw ext JSON, so coin is read with optInt, defaulting to 0
        // when absent.
        assertEquals(List.of("ext 12", "model apple", "finish true"), events);
        // A secure builder goes through RequestModule.post, which JsonRequestSender sends as GET.
        assertEquals(List.of("GET day=1"), queries);
    }
}
