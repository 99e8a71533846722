package egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.egret2.EgretBridge;
import download.DownloadManager2;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * The game on the main screen: its files fetched, the player attached, the game's calls answered
 * as JS events, and the player ended with the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private final List<JSONObject> toGame = new ArrayList<>();
    private HttpServer server;
    private String base;

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        byte[] script = "egret.runEgret();".getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(script)));
        serve("/resource.json", ("{\"scriptChecksums\":[{\"path\":\"/main.js\",\"hash\":\"" + md5 + "\",\"url\":\""
                + base + "main.js\",\"size\":" + script.length + "}]}").getBytes(StandardCharsets.UTF_8));
        serve("/main.js", script);
        serve("/echo", "pong".getBytes(StandardCharsets.UTF_8));
        server.start();
        System.setProperty("app.server", base);
        // A fresh process: no download manager left from an earlier main screen.
        DownloadManager2.getInstance().release();
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop(0);
    }

    @Test
    public void gameRunsOnTheMainScreenAndGetsItsAnswersAsJs() throws Exception {
        ActivityController<EgretGameActivity> main = Robolectric.buildActivity(EgretGameActivity.class).setup();
        for (int i = 0; i < 250 && !EgretBridge.getInstance().isInitialized(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(EgretBridge.getInstance().isInitialized());
        Field field = EgretBridge.class.getDeclaredField("nativeAndroid");
        field.setAccessible(true);
        EgretNativeAndroid engine = (EgretNativeAndroid) field.get(EgretBridge.getInstance());
        View gameView = engine.getRootFrameLayout();
        ViewGroup container = (ViewGroup) gameView.getParent();
        assertEquals(View.VISIBLE, container.getVisibility());
        ViewGroup root = (ViewGroup) ((ViewGroup) main.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(root, container.getParent());

        // What native sends to the game arrives at the page's JS functions.
        INativePlayer.INativeInterface page = message -> {
            try {
                toGame.add(new JSONObject(new String(Base64.decode(message, Base64.DEFAULT), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        engine.setExternalInterface("qfqActiveSendToJS", page);
        engine.setExternalInterface("qfqPassiveSendToJS", page);

        callNative(engine, "writeData", "best", "42");
        callNative(engine, "readData", "best");
        assertEquals("readData", toGame.get(0).getString("funName"));
        assertEquals("42", toGame.get(0).getString("arg1"));

        callNative(engine, "onLoadGameFinished");
        assertEquals("{}", toGame.get(1).getString("arg1"));

        callNative(engine, "httpRequest", "{\"url\":\"" + base + "echo\"}");
        for (int i = 0; i < 250 && toGame.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("httpRequest", toGame.get(2).getString("funName"));
        assertEquals("pong", new JSONObject(toGame.get(2).getString("arg1")).getString("body"));

        callNative(engine, "showToastWithType", "3", ""); // the game's loading fails: the overlay shows it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(app.ads.view3.progress.LoadingProgressView.Status.LoadFail,
                ((app.ads.view3.progress.LoadingProgressView) main.get().findViewById(app.R.id.progress)).getStatus());

        main.pause().stop().destroy();
        assertFalse(EgretBridge.getInstance().isInitialized());
        assertNotNull(container);
        assertEquals(0, container.getChildCount());
    }

    private static void callNative(EgretNativeAndroid engine, String funName, String... args) throws Exception {
        JSONObject call = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", "1");
        for (int i = 0; i < args.length; i++) {
            call.put("arg" + (i + 1), args[i]);
        }
        engine.callExternalInterface("qfqSendToNative",
                Base64.encodeToString(call.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }
}
